// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.util.Map;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin{
	final Map<String,Object> commands=load("plugin.yml").get("commands");
	FileConfiguration config;
	{commands.replaceAll((n,v)->new Command(n));}
	Map<String,Map> load(String f){return new Yaml().load(getClass().getResourceAsStream("/"+f));}
	public void onEnable(){}
	public Bukkit getServer(){return new Bukkit();}
	public Command getCommand(String n){return (Command)commands.get(n);}
	public FileConfiguration getConfig(){return config;}
	public void reloadConfig(){config=new FileConfiguration(load("config.yml"));}
	/**
	 * Writes no file; Bukkit copies the bundled config.yml to the data folder.
	 */
	public void saveDefaultConfig(){reloadConfig();}
}
