/*
 * Clears Minecraft chat by sending 1000 blank lines, either through the chatclear command or to
 * each joining player when configured, and adds help and reload commands. onEnable writes the
 * default config, then reloadconf loads it into config, consoleclear and joinclear before this
 * class is registered as command executor and listener. The reload command reruns reloadconf, so
 * both flags can change while the server runs. Every reply goes through sendmsg, which fills
 * placeholders from the Messages section.
 */
package eu.Welvolia.plugins.MCChatClear;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener, CommandExecutor{

	public FileConfiguration config;

	boolean consoleclear;
	boolean joinclear;
	
	@Override
	public void onEnable(){
		
		saveDefaultConfig();
		// Runs after saveDefaultConfig so a config file exists before the flags are read.
		reloadconf();

		getCommand("chatclear").setExecutor(this);
		getCommand("chatclearhelp").setExecutor(this);
		getCommand("chatclearreload").setExecutor(this);

		getServer().getPluginManager().registerEvents(this, this);

		System.out.println("[MCChatClear] Plugin enabled.");
	}

	public void sendmsg(String key, CommandSender s, String arg){
		String executor = s.getName();
		if(!(s instanceof Player)){
			// Non-player senders such as the console get the configured console-name for {PLAYER}.
			executor = config.getConfigurationSection("Messages").getString("console-name");
		}
		String ret = config.getConfigurationSection("Messages").getString(key);
		if(key!="chatcleared-reason"){
			arg="";
		}
		// translate '&' colour codes into Minecraft formatting codes
		ret = ret.replace("&", "§");
		ret = ret.replace("{PLAYER}", executor);
		ret = ret.replace("{REASON}", arg);
		// Keys containing "chatcleared" are broadcast to everyone; all other messages go only to
		// the sender.
		if(key.contains("chatcleared")){
			Bukkit.broadcastMessage(ret);
		}else{
			s.sendMessage(ret);
		}
	}
	
	public void reloadconf(){
		reloadConfig();
		config = getConfig();
		consoleclear = config.getBoolean("clear-console");
		joinclear = config.getBoolean("chatclear-onjoin");
	}

	public boolean onCommand(CommandSender s, Command cmd, String label,final String[] args) {
		if(cmd.getName().equals("chatclearhelp")){
			// Only players are permission-checked; the console always passes.
			if(s instanceof Player){
				if(!s.hasPermission("mcchatclear.use")&&!s.isOp()){
					sendmsg("noperm", s, null);
					return false;
				}
			}
			sendmsg("cmd-help", s, null);
			return false;
		}
		if(cmd.getName().equals("chatclearreload")){
			if(s instanceof Player){
				if(!s.hasPermission("mcchatclear.reload")&&!s.isOp()){
					sendmsg("noperm", s, null);
					return false;
				}
			}
			reloadconf();
			sendmsg("reload", s, null);
			return false;
		}
		if(cmd.getName().equals("chatclear")){
			if(s instanceof Player){
				if(!s.hasPermission("mcchatclear.use")&&!s.isOp()){
					sendmsg("noperm", s, null);
					return false;
				}
			}
	
			// push old chat out of view with blank lines
			if(consoleclear==false){
				for(Player onlinepl:Bukkit.getOnlinePlayers()){
					for(int i = 0; i<1000; i++){
						onlinepl.sendMessage("");
					}
				}
			}
			else if(consoleclear==true){
				for(int i = 0; i<1000; i++){
					Bukkit.broadcastMessage("");
				}
			}
			// Only a single argument becomes {REASON}, e.g. "/chatclear spam"; "/chatclear too
			// much spam" has three args and gets the plain message.
			if(args.length==1&&args[0]!=null){
				sendmsg("chatcleared-reason", s, args[0]);
			}else{
				sendmsg("chatcleared", s, null);
			}
			return true;
		}
		return true;
	}

	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e){
		if(joinclear==false){
			return;
		}
		for(int i = 0; i<1000; i++){
			e.getPlayer().sendMessage("");
		}
	}

}
