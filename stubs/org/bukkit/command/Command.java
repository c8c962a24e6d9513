// Stand-in for Bukkit's Command.
package org.bukkit.command;

/**
 * Unlike Bukkit's Command, this class is not abstract.
 */
public class Command{
	final String name;
	public CommandExecutor executor;
	public Command(String n){name=n;}
	public String getName(){return name;}
	public void setExecutor(CommandExecutor e){executor=e;}
}
