// Stand-in world's things (host): near the start, the mobs, paintings and block entities the client's own renderers draw, a bed, and pools of water and lava.
package net.minecraft.client;

import net.minecraft.core.block.Block;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.block.entity.FlowerJarBlockEntity;
import net.minecraft.core.block.entity.SignBlockEntity;
import net.minecraft.core.block.piston.MovingPistonBlockEntity;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.Mob;
import net.minecraft.core.entity.PaintingEntity;
import net.minecraft.core.entity.animal.PigMob;
import net.minecraft.core.entity.animal.SheepMob;
import net.minecraft.core.entity.animal.WolfMob;
import net.minecraft.core.entity.monster.CreeperMob;
import net.minecraft.core.entity.monster.ScorpionMob;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.entity.vehicle.BoatEntity;
import net.minecraft.core.enums.ArtType;
import net.minecraft.core.enums.EnumSignPicture;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.item.Items;
import net.minecraft.core.item.material.ArmorMaterial;
import net.minecraft.core.net.command.TextFormatting;
import net.minecraft.core.util.helper.DyeColor;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.world.World;
import net.minecraft.core.world.generate.chunk.ChunkGenerator;

class Showcase {
	private static final int Y = ChunkGenerator.GROUND;

	static void place(World world) {
		SheepMob white = new SheepMob(world), red = new SheepMob(world), sheared = new SheepMob(world);
		red.setFleeceColor(DyeColor.RED);
		sheared.setSheared(true);
		PigMob saddled = new PigMob(world), pig = new PigMob(world);
		saddled.setSaddled(true);
		pig.walkSpeed = 0.04F;
		WolfMob wild = new WolfMob(world), tamed = new WolfMob(world), angry = new WolfMob(world);
		tamed.tamed = true;
		tamed.armorMaterial = ArmorMaterial.IRON;
		tamed.heldItem = new ItemStack(Items.BONE);
		tamed.hurt(null, 4);
		angry.angry = true;
		CreeperMob creeper = new CreeperMob(world);
		creeper.walkSpeed = 0.03F;
		Player slim = new Player(world);
		slim.slimModel = true;
		spawn(world, white, 2.5, 17.5);
		spawn(world, red, 6.5, 17.5);
		spawn(world, sheared, 1.5, 15.5);
		spawn(world, saddled, 9.5, 17.5);
		spawn(world, pig, 12.5, 18.5);
		spawn(world, wild, 3.5, 15.5);
		spawn(world, tamed, 11.5, 16.0);
		spawn(world, angry, 13.5, 16.0);
		spawn(world, new ScorpionMob(world), 5.5, 15.5);
		spawn(world, creeper, 8.5, 15.5);
		spawn(world, new BoatEntity(world), 16.5, 18.0);
		spawn(world, slim, 14.5, 17.5);
		// A wall across x 15 to 22 (at z 13) with paintings of five sizes facing the start.
		for (int x = 15; x <= 22; x++) {
			for (int y = Y; y < Y + 5; y++) {
				world.setBlockWithNotify(x, y, 13, Blocks.STONE.id);
			}
		}
		painting(world, ArtType.Kebab, 15.5, 5.5, null);
		painting(world, ArtType.Wide, 17.0, 5.5, null);
		painting(world, ArtType.Tall, 18.5, 6.0, null);
		painting(world, ArtType.Large, 20.0, 6.0, new ItemStack(Items.DYE));
		painting(world, ArtType.Huge, 17.0, 8.5, null);
		// Signs: on a post turned toward the start, glowing in colour with a picture, and on the wall.
		sign(world, Blocks.SIGN_POST_PLANKS_OAK, 0, 19, 0, false, TextFormatting.WHITE, EnumSignPicture.NONE);
		sign(world, Blocks.SIGN_POST_PLANKS_OAK, 2, 19, 14, true, TextFormatting.RED, EnumSignPicture.ARROW_LEFT);
		sign(world, Blocks.SIGN_WALL_PLANKS_OAK, 21, 14, 3, false, TextFormatting.BLUE, EnumSignPicture.ARROW_RIGHT);
		FlowerJarBlockEntity jar = new FlowerJarBlockEntity();
		jar.flowerInPot = Blocks.FLOWER_RED.id;
		world.setBlockWithNotify(4, Y, 19, Blocks.JAR_GLASS.id);
		world.setBlockEntity(4, Y, 19, jar);
		// A bed, and pools two deep behind the start: water, and lava to its right.
		world.setBlockAndMetadataWithNotify(6, Y, 20, Blocks.BED.id, 0);
		// A second bed up on two stones, to be used while looking up.
		world.setBlockWithNotify(-1, Y, 21, Blocks.STONE.id);
		world.setBlockWithNotify(-1, Y + 1, 21, Blocks.STONE.id);
		world.setBlockAndMetadataWithNotify(-1, Y + 2, 21, Blocks.BED.id, 1);
		for (int x = 0; x <= 13; x++) {
			for (int z = 24; z <= 31; z++) {
				for (int y = Y - 2; y < Y; y++) {
					world.setBlockWithNotify(x, y, z, (x < 10 ? Blocks.FLUID_WATER_STILL : x > 10 ? Blocks.FLUID_LAVA_STILL : Blocks.STONE).id);
				}
			}
		}
		tick(world);
	}

	/**
	 * Every 20 ticks the piston moves start again: a head pushing out, a stone pushed along and a piston pulling
	 * back in, all toward +x.
	 */
	static void tick(World world) {
		if (world.getWorldTime() % 20 != 0) return;
		moving(world, 8, Blocks.PISTON_HEAD, true, false);
		moving(world, 10, Blocks.STONE, true, false);
		moving(world, 12, Blocks.PISTON_BASE, false, true);
	}

	private static void moving(World world, int x, Block block, boolean extending, boolean source) {
		world.setBlockAndMetadataWithNotify(x, Y, 20, Blocks.PISTON_MOVING.id, Side.EAST.getId());
		world.setBlockEntity(x, Y, 20, new MovingPistonBlockEntity(block.id, Side.EAST, extending, source));
	}

	private static void spawn(World world, Entity entity, double x, double z) {
		entity.moveTo(x, Y, z, 0.0F, 0.0F);
		world.spawnEntity(entity);
	}

	/**
	 * A painting on the wall's face toward +z, centred at x, y.
	 */
	private static void painting(World world, ArtType art, double x, double y, ItemStack border) {
		PaintingEntity painting = new PaintingEntity(world, art, 0);
		painting.borderStack = border;
		painting.moveTo(x, y, 14.0 + 1.0 / 32.0, 180.0F, 0.0F);
		world.spawnEntity(painting);
	}

	private static void sign(World world, Block block, int x, int z, int meta, boolean glowing, TextFormatting color, EnumSignPicture picture) {
		SignBlockEntity sign = new SignBlockEntity();
		sign.signText = new String[] {"Sign", block == Blocks.SIGN_POST_PLANKS_OAK ? "on a post" : "on a wall", color == TextFormatting.WHITE ? "" : "coloured", glowing ? "glowing" : ""};
		sign.setColor(color);
		sign.setPicture(picture);
		sign.setGlowing(glowing);
		int y = block == Blocks.SIGN_POST_PLANKS_OAK ? Y : Y + 1;
		world.setBlockAndMetadataWithNotify(x, y, z, block.id, meta);
		world.setBlockEntity(x, y, z, sign);
	}
}
