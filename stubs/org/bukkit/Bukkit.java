// Stand-in for a Minecraft server: enables MCChatClear, then takes typed lines.
package org.bukkit;

import eu.Welvolia.plugins.MCChatClear.Main;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerJoinEvent;

public class Bukkit{
	static final Map<String,CommandSender> senders=new HashMap<>();
	static final CommandSender console=senders.computeIfAbsent("console",CommandSender::new);
	static final Collection<Player> players=new LinkedHashSet<>();
	static final List<Listener> listeners=new ArrayList<>();
	public static Collection<Player> getOnlinePlayers(){return players;}
	public static void broadcastMessage(String m){for(Player p:players)p.sendMessage(m);console.sendMessage(m);}
	public Bukkit getPluginManager(){return this;}
	/**
	 * The plugin argument is ignored here; real Bukkit ties listeners to it.
	 */
	public void registerEvents(Listener l,Object plugin){listeners.add(l);}

	public static void main(String[] a)throws Exception{
		Main m=new Main();
		m.onEnable();
		for(Scanner in=new Scanner(System.in);in.hasNextLine();){
			String[] w=in.nextLine().split(" +");
			boolean op=w.length==2&&w[0].equals("op");
			CommandSender s=senders.computeIfAbsent(w[op?1:0],Player::new);
			if(op)s.op=true;
			else if(w.length==1){
				players.add((Player)s);
				// Every handler gets the join event, unlike Bukkit's dispatch by parameter type.
				for(Listener l:listeners)for(java.lang.reflect.Method h:l.getClass().getMethods())if(h.isAnnotationPresent(EventHandler.class))h.invoke(l,new PlayerJoinEvent((Player)s));
			}else{
				Command c=m.getCommand(w[1].substring(1));
				if(c!=null)c.executor.onCommand(s,c,c.getName(),Arrays.copyOfRange(w,2,w.length));
			}
		}
	}
}
