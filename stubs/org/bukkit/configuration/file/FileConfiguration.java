// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration{
	final Map map;
	public FileConfiguration(Map m){map=m;}
	public boolean getBoolean(String k){return Boolean.TRUE.equals(map.get(k));}
	public String getString(String k){return (String)map.get(k);}
	/**
	 * A missing section is not null here, unlike Bukkit.
	 */
	public FileConfiguration getConfigurationSection(String k){return new FileConfiguration((Map)map.get(k));}
}
