// Stand-in for Skript's SimplePropertyExpression: a property of the value of the expression it is given.
package ch.njol.skript.expressions.base;

import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.util.Kleenean;

import org.bukkit.event.Event;

public abstract class SimplePropertyExpression<F, T> implements Expression<T> {
	private Expression<? extends F> expr;

	@SuppressWarnings("unchecked")
	@Override
	public boolean init(Expression<?>[] exprs, int matchedPattern, Kleenean isDelayed, SkriptParser.ParseResult parseResult) {
		this.expr = (Expression<? extends F>) exprs[0];
		return true;
	}
	@Override
	public T getSingle(Event event) {
		F value = expr.getSingle(event);
		return value == null ? null : convert(value);
	}
	public abstract T convert(F f);
	public abstract Class<? extends T> getReturnType();
	protected abstract String getPropertyName();
}
