/*
 * Skript property expression that parses text in the day/month/year hour:minute:second pattern
 * into a Skript Date. When parsing fails, it logs the input, the expected pattern and the
 * exception details at INFO, then returns the current time instead of nothing.
 */
package fr.telridor.ProtocolPing.skript;

import ch.njol.skript.expressions.base.SimplePropertyExpression;
import ch.njol.skript.util.Date;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.logging.Level;

import org.bukkit.Bukkit;

public class ExpParseDate extends SimplePropertyExpression<String, Date>{

	@Override
	public Class<? extends Date> getReturnType() {
		return Date.class;
	}

	@Override
	protected String getPropertyName() {
		return "ProtocolPing - GetDate";
	}
	
	@Override
	public Date convert(String text) {
		// A new format is built for each call, because SimpleDateFormat holds mutable parse state
		// and is not thread-safe; the server's default time zone applies.
		DateFormat df = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
		java.util.Date result =  null;
			try {
				  result =  df.parse(text);
			} catch (ParseException e) {
				Bukkit.getLogger().log(Level.INFO,"----Skript Error-----");
				Bukkit.getLogger().log(Level.INFO,"Expression Hook: " + text + " parsed as date");
				Bukkit.getLogger().log(Level.INFO,"Expression Name: Parsed DATE");
				Bukkit.getLogger().log(Level.INFO,"--INFO--");
				Bukkit.getLogger().log(Level.INFO,"Target Date: " + text);
				Bukkit.getLogger().log(Level.INFO,"Format Date: dd/MM/yyyy HH:mm:ss");
				Bukkit.getLogger().log(Level.INFO,"---ERROR---");
				Bukkit.getLogger().log(Level.INFO,"Bug Message: " + e.getMessage());
				Bukkit.getLogger().log(Level.INFO, "Debug LocalizedMessage: " + e.getLocalizedMessage());
				Bukkit.getLogger().log(Level.INFO, "Debug Cause: " + e.getCause());
			}
			
			// result stays null only when parsing failed, so any text that cannot be parsed yields
			// the moment of the call.
			if(result != null) {
				return new Date(result.getTime());
			} else {
				return new Date(System.currentTimeMillis());
			}
		}
	}
