/*
 * Lets the player choose which mob a spawner at a given block position produces. init collects the
 * keys of registered, non-abstract Mob classes except FireflyClusterMob, sorts them, and shows a
 * popup list of their display forms in place of this screen. When the popup closes with status 1,
 * the chosen key goes straight to the spawner block entity in a world that is not client-side, or
 * is sent as a packet otherwise; closing always sets a flag that tick uses to clear the screen.
 */
package net.minecraft.client.gui;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.gui.popup.GuiPopup;
import net.minecraft.client.gui.popup.PopupBuilder;
import net.minecraft.core.block.entity.MobSpawnerBlockEntity;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.EntityDispatcher;
import net.minecraft.core.entity.Mob;
import net.minecraft.core.entity.animal.FireflyClusterMob;
import net.minecraft.core.net.packet.SetMobSpawnerPacket;

public class GuiPickMonster extends GuiScreen {
	private final int x;
	private final int y;
	private final int z;

	private String mobId;

	private boolean shouldClose = false;

	public GuiPickMonster(String mobId, int x, int y, int z) {
		this.mobId = mobId;

		this.x = x;
		this.y = y;
		this.z = z;
	}
	@Override
	public void init() {

		List<String> monsters = new ArrayList<>();

		for(Class<? extends Entity> clazz : EntityDispatcher.classToKeyMap.keySet()) {
			if(clazz == FireflyClusterMob.class) continue;

			if(Mob.class.isAssignableFrom(clazz) && !Modifier.isAbstract(clazz.getModifiers())) {
				monsters.add(EntityDispatcher.classToKeyMap.get(clazz));
			}
		}
		Collections.sort(monsters);

		// Insert a space before each capital letter for display
		List<String> prettyMonsters = new ArrayList<>();
		for(String monster : monsters) {
			StringBuilder sb = new StringBuilder();
			// Adds a space before every capital letter, leading one included, e.g.
			// "FireflyCluster" becomes " Firefly Cluster"; list order still matches monsters, so
			// the selected index maps back in the close listener.
			for(char c : monster.toCharArray()) { if(Character.isUpperCase(c)) sb.append(' '); sb.append(c);}
			prettyMonsters.add(sb.toString());
		}



		GuiPopup popup = new PopupBuilder(this, 150)
				.withLabel("gui.pick_monster.label.title")
				.withList("list", 140, prettyMonsters.toArray(new String[0]), null, -1, true)

				.closeOnEsc(0)
				.closeOnClickOut(0)
				.withOnCloseListener((statusCode, results) -> {
					if(statusCode == 1) {
						mobId = monsters.get((int)results.get("list"));
						if(!mc.theWorld.isClientSide) {
							MobSpawnerBlockEntity spawner = (MobSpawnerBlockEntity)mc.theWorld.getBlockEntity(x, y, z);
							// If no block entity is found at the position, nothing is set, but the
							// close flag below is then skipped too.
							if(spawner == null) { return; }
							spawner.setMobId(mobId);
						} else {
							mc.getSendQueue().addToSendQueue(new SetMobSpawnerPacket(x, y, z, mobId));
						}
					}
					shouldClose = true;
				})
				.build();

		mc.displayGuiScreen(popup);
	}

	@Override
	public void tick() {
		super.tick();

		// Closing happens on the next tick rather than inside the popup's close listener.
		if(shouldClose) { mc.displayGuiScreen(null); }
	}

	public String getMobId() {
		return mobId;
	}
}
