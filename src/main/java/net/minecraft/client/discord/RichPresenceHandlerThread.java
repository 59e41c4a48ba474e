/*
 * Publishes Discord Rich Presence for the game from a background thread, using the Discord Game
 * SDK. run first obtains the native library. It then loops forever, pumping SDK callbacks about
 * every 16 ms and rebuilding the activity every 256 passes. updateActivity creates or closes the
 * SDK Core to follow the rich presence setting. It then reads the world, player and current screen
 * from the shared Minecraft instance to build the status text. The three static maps turn
 * dimensions, biomes and weather into phrases, and anything missing from them is left out of the
 * status.
 */
package net.minecraft.client.discord;

import de.jcm.discordgamesdk.Core;
import de.jcm.discordgamesdk.CreateParams;
import de.jcm.discordgamesdk.GameSDKException;
import de.jcm.discordgamesdk.activity.Activity;

import java.io.File;
import java.io.IOException;
import java.time.Instant;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.MultiplayerLocalPlayer;
import net.minecraft.client.gui.GuiIngameMenu;
import net.minecraft.core.world.Dimension;
import net.minecraft.core.world.biome.Biome;
import net.minecraft.core.world.biome.Biomes;
import net.minecraft.core.world.weather.Weather;
import net.minecraft.core.world.weather.Weathers;

public class RichPresenceHandlerThread extends Thread {
    private static final long clientId = 0L;
    private Core core;
    private Minecraft minecraft;
    /**
     * Set once after the library loads and used as every activity's start, so the elapsed time
     * Discord shows keeps counting from then instead of restarting on each refresh.
     */
    private Instant startTime;
    /**
     * Makes the command registration happen only once per thread, on the first loop pass that has
     * a core.
     */
    private boolean hasRegistered = false;

    /**
     * A dimension missing from this map is shown as "Somewhere else".
     */
    private static Map<Dimension, String> dimensionNamesMap = new HashMap<>();
    private static Map<Biome, String> biomeNamesMap;
    private static Map<Weather, String> weatherNamesMap;

    static {
        dimensionNamesMap.put(Dimension.overworld, "the Overworld");
        dimensionNamesMap.put(Dimension.nether, "the Nether");
        dimensionNamesMap.put(Dimension.paradise, "Paradise");

        biomeNamesMap = new HashMap<>();
        biomeNamesMap.put(Biomes.OVERWORLD_RAINFOREST, "a rainforest");
        biomeNamesMap.put(Biomes.OVERWORLD_SWAMPLAND, "the swamplands");
        biomeNamesMap.put(Biomes.OVERWORLD_SEASONAL_FOREST, "a seasonal forest");
        biomeNamesMap.put(Biomes.OVERWORLD_FOREST, "a forest");
        biomeNamesMap.put(Biomes.OVERWORLD_GRASSLANDS, "the grasslands");
        biomeNamesMap.put(Biomes.OVERWORLD_OUTBACK, "the outback");
        biomeNamesMap.put(Biomes.OVERWORLD_SHRUBLAND, "a shrubland");
        biomeNamesMap.put(Biomes.OVERWORLD_TAIGA, "a taiga");
        biomeNamesMap.put(Biomes.OVERWORLD_BOREAL_FOREST, "a boreal forest");
        biomeNamesMap.put(Biomes.OVERWORLD_DESERT, "a desert");
        biomeNamesMap.put(Biomes.OVERWORLD_PLAINS, "the plains");
        biomeNamesMap.put(Biomes.OVERWORLD_GLACIER, "a glacier");
        biomeNamesMap.put(Biomes.OVERWORLD_TUNDRA, "a tundra");
        biomeNamesMap.put(Biomes.OVERWORLD_MEADOW, "a meadow");
        biomeNamesMap.put(Biomes.NETHER_NETHER, "Hell itself");
        biomeNamesMap.put(Biomes.PARADISE_PARADISE, "the skies");
        biomeNamesMap.put(Biomes.OVERWORLD_BIRCH_FOREST, "a birch forest");
        biomeNamesMap.put(Biomes.OVERWORLD_RETRO, "a world long forgotten");
        biomeNamesMap.put(Biomes.OVERWORLD_HELL, "a ruined world");
        // Variant biomes reuse their base biome's phrase, so the status reads the same in both.
        biomeNamesMap.put(Biomes.OVERWORLD_SWAMPLAND_MUDDY, "the swamplands");
        biomeNamesMap.put(Biomes.OVERWORLD_OUTBACK_GRASSY, "the outback");
        biomeNamesMap.put(Biomes.OVERWORLD_CAATINGA, "the caatinga");
        biomeNamesMap.put(Biomes.OVERWORLD_CAATINGA_PLAINS, "the caatinga");

        // Only these overworld weathers have phrases; any other weather, or none, adds no weather
        // text.
        weatherNamesMap = new HashMap<>();
        weatherNamesMap.put(Weathers.OVERWORLD_RAIN, "in the rain");
        weatherNamesMap.put(Weathers.OVERWORLD_SNOW, "in the snow");
        weatherNamesMap.put(Weathers.OVERWORLD_STORM, "in a storm");
        weatherNamesMap.put(Weathers.OVERWORLD_FOG, "in thick fog");
        weatherNamesMap.put(Weathers.OVERWORLD_WINTER_SNOW, "in an endless snowstorm");
    }

    public RichPresenceHandlerThread(Minecraft mc) {
        this.minecraft = mc;
    }

    @Override
    public void run() {
        File discordLibrary;
        // If the library can't be obtained, the thread ends here and no presence is ever sent.
        try {
            discordLibrary = DownloadNativeLibrary.downloadDiscordLibrary();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        if (discordLibrary == null) {
            System.err.println("Error downloading Discord SDK.");
            return;
        }

        // Core.init has to run before any Core is constructed, which updateActivity does on its
        // first call just below.
        Core.init(discordLibrary);
        this.startTime = Instant.now();
        // The first update runs right away, so presence appears without waiting for the first
        // periodic refresh.
        this.updateActivity();

        int counter = 0;
        while (true) {

            // core is null while the setting is off or creation failed; the loop keeps running so
            // a later refresh can create it.
            if (this.core != null) {
                if (!this.hasRegistered) {
                    this.core.activityManager().registerCommand("e");
                    this.hasRegistered = true;
                }

                // runCallbacks hands pending SDK events and results to their handlers, so it must
                // be called regularly from this loop.
                this.core.runCallbacks();
            }

            try {
                Thread.sleep(16);
                // 256 passes of 16 ms give about 4.1 s between activity refreshes, plus time spent
                // in callbacks.
                if (++counter >= 256) {
                    counter = 0;
                    this.updateActivity();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        }
    }

    private void updateActivity() {
        // The setting is checked again on every refresh, so a toggle takes effect within one
        // refresh: off closes the core, on builds a new one.
        if (!this.minecraft.gameSettings.discordRichPresence.value) {
            if (this.core != null) {
                this.destroyCore();
            }
        } else {
            if (this.core == null) {
                this.createCore();
            }
        }

        // Creation may have failed, and then nothing is sent this round.
        if(this.core == null) return;

        Activity activity = new Activity();
        activity.assets().setLargeImage("bta-logo");
        activity.timestamps().setStart(this.startTime);

        // With no world only the menu state is sent; with a world but no player, only the logo and
        // timer are sent.
        if (this.minecraft.theWorld == null) {
            activity.setState("In the main menu");
        } else if (this.minecraft.theWorld != null && this.minecraft.thePlayer != null) {
            if (this.minecraft.thePlayer instanceof MultiplayerLocalPlayer) {
                activity.setDetails("Multiplayer");
                // Party size is the number of players known to the network handler, set against a
                // fixed maximum of 100.
                int playerCount = ((MultiplayerLocalPlayer)this.minecraft.thePlayer).sendQueue.players.size();
                activity.party().size().setCurrentSize(playerCount);
                activity.party().size().setMaxSize(100);
            } else {
                if(this.minecraft.currentScreen instanceof GuiIngameMenu) {
                    activity.setDetails("Singleplayer (paused)");
                } else {
                    activity.setDetails("Singleplayer");
                }
            }

            Dimension activeDimension = Dimension.getDimensionList().get(minecraft.thePlayer.dimension);
            // The player's coordinates are cast to int to pick the block whose biome is read.
            Biome biome = minecraft.theWorld.getBlockBiome((int) minecraft.thePlayer.x, (int) minecraft.thePlayer.y, (int) minecraft.thePlayer.z);
            Weather weather = minecraft.theWorld.getCurrentWeather();

            boolean displayDimension = activeDimension != null && dimensionNamesMap.containsKey(activeDimension);
            boolean displayBiome = biome != null && biomeNamesMap.containsKey(biome);
            boolean displayWeather = weather != null && weatherNamesMap.containsKey(weather);

            // Example: in the Overworld, in a forest, while it rains, this builds "In the
            // Overworld, exploring a forest in the rain"; with neither biome nor weather known it
            // is just "In the Overworld".
            StringBuilder stateString = new StringBuilder();

            if(displayDimension) stateString.append("In ").append(dimensionNamesMap.get(activeDimension));
            else stateString.append("Somewhere else");
            if(displayBiome || displayWeather) stateString.append(", ");
            if(displayBiome) stateString.append("exploring ").append(biomeNamesMap.get(biome));
            if(displayWeather) stateString.append(" ").append(weatherNamesMap.get(weather));

            activity.setState(stateString.toString());
        }

        this.core.activityManager().updateActivity(activity);
    }

    private void createCore() {
        try {
            CreateParams params = new CreateParams();
            params.setClientID(clientId);
            params.setFlags(CreateParams.Flags.NO_REQUIRE_DISCORD);

            this.core = new Core(params);
        } catch (GameSDKException sdkException) {
            this.core = null;
        }
    }

    /**
     * Callers check that core is non-null first; nulling it tells the loop and updateActivity that
     * the SDK is gone.
     */
    private void destroyCore() {
        this.core.close();
        this.core = null;
    }
}
