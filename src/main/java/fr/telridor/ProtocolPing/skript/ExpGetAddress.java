package fr.telridor.ProtocolPing.skript;

import ch.njol.skript.expressions.base.SimplePropertyExpression;

import org.bukkit.entity.Player;

public class ExpGetAddress extends SimplePropertyExpression<Player, String> {

	@Override
	public Class<? extends String> getReturnType() {
		return String.class;
	}

	@Override
	public String convert(Player player) {
		return player.getPlayer().getAddress().getAddress().getHostAddress();
	}

	@Override
	protected String getPropertyName() {
		return "ProtocolPing - GetAddres";
	}

}
