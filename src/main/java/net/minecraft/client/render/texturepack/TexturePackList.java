/*
 * Tracks the packs found in the texturepacks folder and the ordered list the user has selected,
 * saving the selection as file names in the skin setting. Later entries in selectedPacks take
 * priority: lookups walk the list from its end and fall back to the built-in default pack. Each
 * selection change saves settings and sets isDirty, and refreshIfReady then rebuilds textures,
 * font and renderers once. Selected packs keep their archive open through readZipFile, while
 * scanning closes the archives of the rest.
 */
package net.minecraft.client.render.texturepack;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.FontRenderer;
import net.minecraft.core.Global;

import org.jetbrains.annotations.Nullable;

public class TexturePackList {

    /**
     * Follows every saved file name, the last one included, so the saved string ends with it.
     */
    private static final String SEPERATOR = "<-=-=->";
    /**
     * Packs found by the last scan, in folder listing order; each scan swaps in a new list instead
     * of editing this one.
     */
    private List<TexturePack> availableTexturePacks;
    private final TexturePack defaultTexturePack;
    /**
     * Selected packs in ascending priority: the last element wins resource lookups.
     */
    public List<TexturePack> selectedPacks;
    /**
     * Maps getTexturePackID keys to pack objects, so an unchanged pack keeps the same instance
     * across scans.
     */
    private final Map<String, TexturePack> texturePackIDs;
    private final Minecraft mc;
    private final File texturePackDir;
    /**
     * Set by selection changes and cleared by refreshIfReady, so several changes cause one
     * refresh.
     */
    private boolean isDirty;

    public TexturePackList(Minecraft minecraft, File file) {
        this.availableTexturePacks = new ArrayList<TexturePack>();
        this.defaultTexturePack = new TexturePackDefault();
        this.selectedPacks = new ArrayList<TexturePack>();
        this.texturePackIDs = new HashMap<String, TexturePack>();
        this.isDirty = false;
        this.mc = minecraft;
        this.texturePackDir = new File(file, "texturepacks");
        if (!this.texturePackDir.exists()) {
            this.texturePackDir.mkdirs();
        }

        this.updateAvailableTexturePacks();
    }

    /**
     * Moves a selected pack by shiftAmount places, clamped to the list ends: with three packs,
     * index 1 shifted by +5 gives 6, clamped to 2. Unselected packs and a zero shift change
     * nothing.
     */
    public void shiftPack(TexturePack pack, int shiftAmount) {
        if (!this.selectedPacks.contains(pack)) {
            return;
        }
        if (shiftAmount == 0) {
            return;
        }
        int currentIndex = this.selectedPacks.indexOf(pack);
        int newIndex = currentIndex + shiftAmount;
        if (newIndex < 0) {
            newIndex = 0;
        }

        if (newIndex >= this.selectedPacks.size()) {
            newIndex = this.selectedPacks.size() - 1;
        }

        // newIndex is at most size()-1 before removal, which equals the size after it, so the
        // insert index is always valid.
        this.selectedPacks.remove(pack);
        this.selectedPacks.add(newIndex, pack);
        this.savePacksToSettings();
        this.isDirty = true;
    }

    /**
     * Appends, making the pack the highest priority; its archive is opened because scanning left
     * it closed.
     */
    public void setTexturePack(TexturePack newPack) {
        if (!this.selectedPacks.contains(newPack)) {
            this.selectedPacks.add(newPack);
            newPack.readZipFile();
            this.savePacksToSettings();
            this.isDirty = true;
        }
    }

    public void savePacksToSettings() {
        this.mc.gameSettings.skin.value = this.packSaveString();
        this.mc.gameSettings.saveOptions();
    }

    public String packSaveString() {
        StringBuilder builder = new StringBuilder();

        for (TexturePack pack : this.selectedPacks) {
            // The default pack is never saved, since lookups fall back to it anyway.
            if (pack == this.defaultTexturePack) {
                continue;
            }

            // The same separator splits this string in updateAvailableTexturePacks. Only file names
            // are stored, so packs sharing a name cannot be told apart on restore.
            builder.append(pack.fileName).append(SEPERATOR);
        }

        return builder.toString();
    }

    public void unsetTexturePack(TexturePack pack) {
        // Closing first means this instance returns null streams until readZipFile runs again.
        pack.closeTexturePackFile();
        this.selectedPacks.remove(pack);
        this.savePacksToSettings();
        this.isDirty = true;
    }

    public void refreshIfReady() {
        if (this.isDirty) {
            this.isDirty = false;
            this.refresh();
        }

    }

    /**
     * Textures are reloaded before the new FontRenderer and the world renderers are built on them,
     * and dynamic textures are updated last.
     */
    public void refresh() {
        this.mc.renderEngine.refreshTexturesAndDisplayErrors();
        this.mc.fontRenderer = new FontRenderer(this.mc, this.mc.gameSettings, "/font/default.png", this.mc.renderEngine);
        this.mc.renderGlobal.loadRenderers();
        this.mc.currentScreen.refreshFontRenderer();
        this.mc.renderEngine.updateDynamicTextures(false);
    }

    /**
     * Rescans the folder, reuses cached packs whose ID is unchanged, disposes packs that vanished
     * or changed, and reselects packs named in the saved setting. Returns true when any pack was
     * added or dropped.
     */
    public boolean updateAvailableTexturePacks() {
        List<TexturePack> currentTexturePacks = new ArrayList<TexturePack>();
        boolean update = false;
        if (this.texturePackDir.exists() && this.texturePackDir.isDirectory()) {
            File[] filesInDir = this.texturePackDir.listFiles();
            if (filesInDir != null) {

                // Unstable builds also offer the source resources folder as a pack
                if (Global.BUILD_CHANNEL.isUnstableBuild()) {
                    // Copies the listing into an array one slot longer, with the source resources
                    // folder in the last slot.
                    File[] tempList = new File[filesInDir.length + 1];

                    for (int i = 0; i < tempList.length; ++i) {

                        if (i < tempList.length - 1) {
                            tempList[i] = filesInDir[i];
                        } else {
                            File local = new File("./src/main/resources");
                            System.out.println(local.getAbsoluteFile());
                            tempList[i] = local;
                        }
                    }

                    filesInDir = tempList;
                }

                for (File file : filesInDir) {
                    if (this.isTexturePack(file)) {
                        String id = this.getTexturePackID(file);
                        try {
                            // A new ID, from a new file or a changed size or timestamp, builds a
                            // fresh pack whose archive is opened only to read the manifest and
                            // thumbnail, then closed.
                            if (!this.texturePackIDs.containsKey(id)) {
                                TexturePack pack = new TexturePackCustom(file);
                                pack.packId = id;
                                pack.readZipFile();
                                pack.readTexturePackManifest();
                                this.texturePackIDs.put(id, pack);
                                pack.closeTexturePackFile();
                                update = true;
                            }

                            TexturePack pack = this.texturePackIDs.get(id);
                            currentTexturePacks.add(pack);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

        // Removal works on the old list in place; what remains are packs missing from this scan,
        // and the old list is replaced below.
        List<TexturePack> previousTexturePacks = this.availableTexturePacks;
        previousTexturePacks.removeAll(currentTexturePacks);
        if(previousTexturePacks.size() > 0) {
        	update = true;
        }
        for (TexturePack texturePack : previousTexturePacks) {
            texturePack.disposeOfTexturePack(this.mc);
            this.texturePackIDs.remove(texturePack.packId);
            // A selected pack that changed is selected again below as its new instance, in its saved place.
            this.selectedPacks.remove(texturePack);
        }

        this.availableTexturePacks = currentTexturePacks;
        // Splitting "a.zip<-=-=->b.zip<-=-=->" gives ["a.zip", "b.zip"] because split drops
        // trailing empty strings; an empty setting gives [""].
        String[] packStrings = this.mc.gameSettings.skin.value.split(SEPERATOR);
        // Saved names are walked in order, so reselected packs follow the saved order, while
        // selected packs not named there stay ahead of them.
        for (String string : packStrings) {
            for (TexturePack pack : this.availableTexturePacks) {
                if (string.equals(pack.fileName)) {
                	// Prevents repeated scans from adding a pack twice or reopening its archive; a
                	// pack already selected moves to its saved place, after those saved before it.
                	if(!this.selectedPacks.contains(pack)) {
	                    pack.readZipFile();
                	}
                	this.selectedPacks.remove(pack);
	                this.selectedPacks.add(pack);
                }
            }
        }
        return update;
    }

    /**
     * Builds an ID that changes with the pack: for an archive "name:size:mtime"; for a folder only
     * manifest.json and pack.png are checked, so editing other files keeps the ID, and a missing
     * file counts as size and time 0.
     */
    private String getTexturePackID(File file) {
        if(file.isFile()) {
            return (new StringBuilder()).append(file.getName()).append(":").append(file.length()).append(":").append(file.lastModified()).toString();
        }else {
            File manifestFile = new File(file, "manifest.json");
            File packPngFile = new File(file, "pack.png");
            return (new StringBuilder()).append(file.getName()).append(":").append(manifestFile.length()).append(":").append(manifestFile.lastModified()).append(":").append(packPngFile.length()).append(":").append(packPngFile.lastModified()).toString();
        }
    }

    private boolean isTexturePack(File file) {
        if (file.isDirectory()) {
            // Folders qualify by holding pack.txt or manifest.json; files qualify by a
            // case-insensitive ".zip" suffix alone, without their contents being checked.
            return (new File(file, "pack.txt")).exists() || (new File(file, "manifest.json")).exists();
        } else {
            return file.getName().toLowerCase().endsWith(".zip");
        }
    }

    public List<TexturePack> availableTexturePacks() {
        // Returns a copy, so callers cannot change the scanned list.
        return new ArrayList<TexturePack>(this.availableTexturePacks);
    }

    public TexturePack getDefaultTexturePack() {
        return this.defaultTexturePack;
    }

    public InputStream getResourceAsStream(String s) {
        // Returns the first stream found from the highest priority pack down, then from the
        // default pack; the caller must close it.
        for(int i = this.selectedPacks.size() - 1; i >= 0; i--) {
            TexturePack pack = this.selectedPacks.get(i);
            InputStream stream = pack.getResourceAsStream(s);
            if(stream != null) {
                return stream;
            }
        }
        return this.defaultTexturePack.getResourceAsStream(s);
    }

    public TexturePack getHighestPriorityPack() {
        // The last selected pack, or the default pack when none is selected.
        if(this.selectedPacks.isEmpty()) {
            return this.defaultTexturePack;
        } else {
            return this.selectedPacks.get(this.selectedPacks.size() - 1);
        }
    }

    /**
     * Same order as getResourceAsStream but checks existence only; returns null when no pack, the
     * default included, has the path.
     */
    public @Nullable TexturePack getHighestPriorityTexturePackWithFile(String path) {
        for(int i = this.selectedPacks.size() - 1; i >= 0; i--) {
            TexturePack texturePack = this.selectedPacks.get(i);
            if(texturePack.hasFile(path)) {
                return texturePack;
            }
        }

        if(this.defaultTexturePack.hasFile(path)) {
            return this.defaultTexturePack;
        }

        return null;
    }
}
