// Stand-in for Bukkit's CommandSender.
package org.bukkit.command;

public class CommandSender{
	final String name;
	public boolean op;
	public CommandSender(String n){name=n;}
	public String getName(){return name;}
	public void sendMessage(String m){System.out.println("["+name+"] "+m);}
	public boolean isOp(){return op;}
	/**
	 * Answers op status, ignoring the permission name, unlike Bukkit.
	 */
	public boolean hasPermission(String p){return op;}
}
