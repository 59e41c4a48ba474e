/*
 * Renders a top-down biome map for a seed or a saved world into a Swing window, next to a legend
 * of the biomes found and their share of the map. main turns key=value arguments into the static
 * settings, and the constructor builds the window whose fields rewrite those same statics as the
 * user types. Each render, at start-up and on Reload, samples one biome per pixel, taking it from
 * stored chunks when a world is open and from a seeded biome provider otherwise. The legend is
 * drawn from allBiomes and biomeCounts, which each render clears and refills, so it must come
 * after the render.
 */
package net.obmetia.utils;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.border.TitledBorder;

import net.minecraft.client.Minecraft;
import net.minecraft.client.world.chunk.provider.ChunkProviderStatic;
import net.minecraft.core.Global;
import net.minecraft.core.MinecraftAccessor;
import net.minecraft.core.data.registry.Registries;
import net.minecraft.core.entity.SkinVariantList;
import net.minecraft.core.world.Dimension;
import net.minecraft.core.world.World;
import net.minecraft.core.world.biome.Biome;
import net.minecraft.core.world.biome.provider.BiomeProvider;
import net.minecraft.core.world.biome.provider.BiomeProviderOverworld;
import net.minecraft.core.world.chunk.Chunk;
import net.minecraft.core.world.chunk.IChunkLoader;
import net.minecraft.core.world.chunk.provider.IChunkProvider;
import net.minecraft.core.world.save.LevelStorage;
import net.minecraft.core.world.save.SaveFormatBase;
import net.minecraft.core.world.save.SaveHandlerClientMP;
import net.minecraft.core.world.save.mcregion.SaveFormat19134;
import net.minecraft.core.world.type.WorldType;
import net.minecraft.core.world.type.WorldTypes;

public class BiomeFinder implements MinecraftAccessor {
    /**
     * Seed for the generated preview; it plays no part while a world folder is open, because the
     * world then takes its seed from the stored level data.
     */
    public static long seed = 0;

    /**
     * Width and height of the map image in pixels; also sets guiScale, one step per full 1024
     * pixels.
     */
    public static int renderRes = 1024;
    /**
     * Blocks per pixel; the map covers renderRes * renderScale blocks a side, which is 4096 with
     * the defaults.
     */
    public static int renderScale = 4;
    /**
     * Block coordinates of the map centre; posY is the height at which each column's biome is
     * sampled.
     */
    public static int posX = 0;
    public static int posY = 128;
    public static int posZ = 0;

    /**
     * When true, pixels with no loaded chunk behind them are drawn at half brightness.
     */
    public static boolean highlightLoaded = false;


    private Color bg;
    /**
     * Biomes seen in the last render; this decides which rows the legend shows.
     */
    private final Set<Biome> allBiomes = new HashSet<>();

    /**
     * Time in milliseconds of the last progress report, used to limit reports to one per 100 ms.
     */
    private long lastProgress = 0;
    /**
     * Pixel count per biome in the last render; the legend divides these by the image's pixel
     * count.
     */
    private final Map<Biome, Integer> biomeCounts = new HashMap<>();

    /**
     * Open save folder, or null to preview from the seed alone.
     */
    private File worldFolder;

    private JFrame frame;
    private final String title = "Biome Finder";


    /**
     * Reads arguments of the form key=value. An argument without '=' is skipped and an unknown key
     * is reported, but a bad number for x, y, z, render-res or render-scale makes parseInt throw
     * and stops start-up. Later arguments override earlier ones, so world and world-client
     * overwrite each other.
     */
    public static void main(String[] args) {
        BiomeProviderOverworld.init();

        File worldFolder = null;
        Boolean highlight = null;

        int i;
        String key;
        String value;

        for (String arg : args) {
            i = arg.indexOf('=');
            if (i == -1) {
                System.out.println("Skipping argument '" + arg + "'");
                continue;
            }
            key = arg.substring(0, i);
            value = arg.substring(i + 1);


            switch (key) {
                case "world":
                    worldFolder = new File(value);
                    break;
                case "world-client":
                    // Resolves the name against the saves folder inside the game's app directory.
                    worldFolder = new File(Minecraft.getAppDir("minecraft-bta"), "saves/" + value);
                    break;
                case "seed":
                    seed = parseSeed(value);
                    break;
                case "render-scale":
                    renderScale = Integer.parseInt(value);
                    break;
                case "render-res":
                    renderRes = Integer.parseInt(value);
                    break;
                case "x":
                    posX = Integer.parseInt(value);
                    break;
                case "y":
                    posY = Integer.parseInt(value);
                    break;
                case "z":
                    posZ = Integer.parseInt(value);
                    break;
                case "highlight":
                    highlight = Boolean.parseBoolean(value);
                    break;
                default:
                    System.out.println("Unknown argument '" + arg + "'.");
                    break;
            }
        }

        if (worldFolder == null) System.out.println("No world!");

        // Without an explicit highlight argument, highlighting is on only when a world was given;
        // with no world every pixel lacks a chunk and would be dimmed.
        if (highlight == null) highlightLoaded = (worldFolder != null);
        else highlightLoaded = highlight;

        new BiomeFinder(worldFolder);
    }

    /**
     * Numeric text becomes that number, so "123" gives 123; any other text falls back to its
     * String.hashCode widened to long, so non-null input never throws.
     */
    public static long parseSeed(String input) {
        try {
            return Long.parseLong(input);
        } catch (NumberFormatException e) {
            return input.hashCode();
        }
    }



    /**
     * Builds the whole window before the first render, so progress can show in its title. The map
     * label starts with a blank image of the current size and the legend with a one-pixel-high
     * placeholder, since allBiomes is still empty; the render at the end replaces both.
     */
    public BiomeFinder(File worldFolder) {
        int insetAmount = 10;

        this.worldFolder = worldFolder;

        // Starting folder for the world chooser; any exception while resolving the app directory
        // is swallowed and a fallback File is used instead.
        File worldDirectory;
        try {
            worldDirectory = new File(Minecraft.getAppDir("minecraft-bta"), "saves");
        } catch (Exception e) {
            worldDirectory = new File("");
        }


        // Installs this instance as Global.accessor before any World is built; the overrides at
        // the end of the class are what code reading that accessor receives.
        Global.accessor = this;

        frame = new JFrame(title);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);


        // A look-and-feel failure is rethrown unchecked and ends construction.
        try {

            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());

        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException | UnsupportedLookAndFeelException e) {
            throw new RuntimeException(e);
        }


        JPanel panel = new JPanel(new GridBagLayout());

        GridBagConstraints constraints = new GridBagConstraints();
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.insets = new Insets(insetAmount, insetAmount, insetAmount, insetAmount);


        // Main panel columns: legend at 0, map at 1, controls at 2.
        constraints.gridx = 1;
        BufferedImage biomeImage = new BufferedImage(renderRes, renderRes, BufferedImage.TYPE_INT_RGB);
        JLabel imageLabel = new JLabel(new ImageIcon(biomeImage));
        panel.add(imageLabel, constraints);


        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.anchor = GridBagConstraints.NORTH;

        JLabel legendLabel = new JLabel(new ImageIcon(drawBiomeList(biomeImage)));
        panel.add(legendLabel, constraints);



        JPanel controlPanel = new JPanel(new GridBagLayout());
        GridBagConstraints controlConstraints = new GridBagConstraints();
        controlConstraints.anchor = GridBagConstraints.NORTHWEST;


        JTextField seedField = new JTextField(String.valueOf(seed), 18);
        seedField.setFont(seedField.getFont().deriveFont(20f));
        // Every key event reparses the whole field, so seed always matches the text; the new value
        // is used only at the next render.
        seedField.addKeyListener(new KeyListener() {
            @Override
            public void keyTyped(KeyEvent e) {
                seed = parseSeed(seedField.getText());
            }

            @Override
            public void keyPressed(KeyEvent e) {
                seed = parseSeed(seedField.getText());
            }

            @Override
            public void keyReleased(KeyEvent e) {
                seed = parseSeed(seedField.getText());
            }
        });
        seedField.setBorder(BorderFactory.createTitledBorder(
                BorderFactory.createEtchedBorder(),
                "Enter Seed"
        ));

        controlConstraints.gridx = 0;
        controlConstraints.gridy = 0;
        controlConstraints.gridwidth = 2;
        controlPanel.add(seedField, controlConstraints);



        JPanel posPanel = new JPanel(new GridBagLayout());
        GridBagConstraints posConstraints = new GridBagConstraints();
        posConstraints.anchor = GridBagConstraints.NORTHWEST;


        JTextField xField = new JTextField(String.valueOf(posX), 5);
        xField.setFont(xField.getFont().deriveFont(20f));
        xField.addKeyListener(new KeyListener() {
            @Override
            public void keyTyped(KeyEvent e) {
                setPosX(e);
            }
            @Override
            public void keyPressed(KeyEvent e) {
                setPosX(e);
            }
            @Override
            public void keyReleased(KeyEvent e) {
                setPosX(e);
            }

            // Integer.parseInt throws before assigning, so text that is not an integer, such as a
            // lone '-', leaves posX at its last good value. The Y, Z, resolution and scale fields
            // below behave the same way.
            private void setPosX(KeyEvent e) {
                int _x = posX;

                try {
                    posX = Integer.parseInt(xField.getText());
                } catch (NumberFormatException nfe) {
                    posX = _x;
                }
            }
        });
        xField.setBorder(BorderFactory.createTitledBorder(
                BorderFactory.createEtchedBorder(),
                "X"
        ));

        posConstraints.gridx = 0;
        posPanel.add(xField, posConstraints);



        JTextField yField = new JTextField(String.valueOf(posY), 5);
        yField.setFont(yField.getFont().deriveFont(20f));
        yField.addKeyListener(new KeyListener() {
            @Override
            public void keyTyped(KeyEvent e) {
                setPosY(e);
            }
            @Override
            public void keyPressed(KeyEvent e) {
                setPosY(e);
            }
            @Override
            public void keyReleased(KeyEvent e) {
                setPosY(e);
            }

            private void setPosY(KeyEvent e) {
                int _y = posY;
                try {
                    posY = Integer.parseInt(yField.getText());
                } catch (NumberFormatException nfe) {
                    posY = _y;
                }
            }
        });
        yField.setBorder(BorderFactory.createTitledBorder(
                BorderFactory.createEtchedBorder(),
                "Y"
        ));

        posConstraints.gridx = 1;
        posPanel.add(yField, posConstraints);



        JTextField zField = new JTextField(String.valueOf(posZ), 5);
        zField.setFont(zField.getFont().deriveFont(20f));
        zField.addKeyListener(new KeyListener() {
            @Override
            public void keyTyped(KeyEvent e) {
                setPosZ(e);
            }
            @Override
            public void keyPressed(KeyEvent e) {
                setPosZ(e);
            }
            @Override
            public void keyReleased(KeyEvent e) {
                setPosZ(e);
            }

            private void setPosZ(KeyEvent e) {
                int _z = posZ;
                try {
                    posZ = Integer.parseInt(zField.getText());
                } catch (NumberFormatException nfe) {
                    posZ = _z;
                }
            }
        });
        zField.setBorder(BorderFactory.createTitledBorder(
                BorderFactory.createEtchedBorder(),
                "Z"
        ));

        posConstraints.gridx = 2;
        posPanel.add(zField, posConstraints);


        posPanel.setBorder(BorderFactory.createTitledBorder(
                BorderFactory.createEtchedBorder(),
                "Position"
        ));


        controlConstraints.gridy++;
        controlConstraints.gridwidth = 3;
        controlPanel.add(posPanel, controlConstraints);
        controlConstraints.gridwidth = 1;



        // A new resolution takes effect only when the next render allocates its image; frame.pack
        // after Reload then resizes the window to fit.
        JTextField renderResField = new JTextField(String.valueOf(renderRes), 8);
        renderResField.setFont(renderResField.getFont().deriveFont(20f));
        renderResField.addKeyListener(new KeyListener() {
            @Override
            public void keyTyped(KeyEvent e) {
                setRes(e);
            }
            @Override
            public void keyPressed(KeyEvent e) {
                setRes(e);
            }
            @Override
            public void keyReleased(KeyEvent e) {
                setRes(e);
            }

            private void setRes(KeyEvent e) {
                int _renderRes = renderRes;
                try {
                    renderRes = Integer.parseInt(renderResField.getText());
                } catch (NumberFormatException nfe) {
                    renderRes = _renderRes;
                }
            }
        });
        renderResField.setBorder(BorderFactory.createTitledBorder(
                BorderFactory.createEtchedBorder(),
                "Render Resolution"
        ));

        controlConstraints.gridx = 0;
        controlConstraints.gridy ++;
        controlConstraints.gridwidth = 1;
        controlPanel.add(renderResField, controlConstraints);



        // Scale is read at the next render, where it turns each pixel index into a block offset.
        JTextField renderScaleField = new JTextField(String.valueOf(renderScale), 8);
        renderScaleField.setFont(renderScaleField.getFont().deriveFont(20f));
        renderScaleField.addKeyListener(new KeyListener() {
            @Override
            public void keyTyped(KeyEvent e) {
                setRenderScale(e);
            }
            @Override
            public void keyPressed(KeyEvent e) {
                setRenderScale(e);
            }
            @Override
            public void keyReleased(KeyEvent e) {
                setRenderScale(e);
            }

            private void setRenderScale(KeyEvent e) {
                int _renderScale = renderScale;
                try {
                    renderScale = Integer.parseInt(renderScaleField.getText());
                } catch (NumberFormatException nfe) {
                    renderScale = _renderScale;
                }
            }
        });
        renderScaleField.setBorder(BorderFactory.createTitledBorder(
                BorderFactory.createEtchedBorder(),
                "Render Scale"
        ));

        controlConstraints.gridx = 1;
        controlPanel.add(renderScaleField, controlConstraints);



        // Button columns: Reload at 0, Close World at 2, then gridx-- puts Select World at 1
        // between them.
        JPanel buttonPanel = new JPanel(new GridBagLayout());
        GridBagConstraints buttonConstraints = new GridBagConstraints();
        buttonConstraints.anchor = GridBagConstraints.NORTHWEST;


        JButton reloadButton = new JButton("Reload");
        // Renders on the event thread, so the window stays unresponsive until done. The legend
        // must be drawn after the preview because it reads allBiomes and biomeCounts from that
        // render; the lock keeps a click from rendering while the first render runs.
        reloadButton.addActionListener(e -> {
            synchronized (this) {
                BufferedImage _img = createBiomePreview();

                imageLabel.setIcon(new ImageIcon(_img));
                legendLabel.setIcon(new ImageIcon(drawBiomeList(_img)));

                frame.pack();
            }
        });

        buttonConstraints.gridx = 0;
        buttonConstraints.gridy = 0;
        buttonPanel.add(reloadButton, buttonConstraints);


        
        JButton closeWorldButton = new JButton("Close World");

        // Close World is enabled only while a world is open, and seed entry only while none is.
        closeWorldButton.setEnabled((worldFolder != null));
        // Clearing the folder makes the next render use the seed again; the map on screen stays
        // until Reload.
        closeWorldButton.addActionListener(e -> {
            this.worldFolder = null;
            closeWorldButton.setEnabled((this.worldFolder != null));
            seedField.setEnabled((this.worldFolder == null));
        });
        
        buttonConstraints.gridx += 2;
        buttonPanel.add(closeWorldButton, buttonConstraints);
        
        
        JButton selectWorldButton = new JButton("Select World");
        File finalWorldDirectory = worldDirectory;
        // The folder is not opened here; createBiomePreview reads it on the next render.
        // Cancelling or closing the dialog also clears any open world and returns to seed mode.
        selectWorldButton.addActionListener(e -> {
            JFileChooser worldSelector = new JFileChooser(finalWorldDirectory);
            worldSelector.setDialogTitle("Select World");
            worldSelector.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
            worldSelector.setAcceptAllFileFilterUsed(false);

            int result = worldSelector.showOpenDialog(frame);
            if (result == JFileChooser.APPROVE_OPTION) {
                File selectedFile = worldSelector.getSelectedFile();
                System.out.println("Selected file: " + selectedFile.getAbsolutePath());
                this.worldFolder = selectedFile;
                seedField.setEnabled(false);
                closeWorldButton.setEnabled(true);
            } else {
                this.worldFolder = null;
                seedField.setEnabled(true);
                closeWorldButton.setEnabled(false);
            }
        });

        buttonConstraints.gridx--;
        buttonPanel.add(selectWorldButton, buttonConstraints);



        controlConstraints.gridy++;
        controlConstraints.gridx = 0;
        controlConstraints.gridwidth = 3;
        controlPanel.add(buttonPanel, controlConstraints);
        controlConstraints.gridwidth = 1;



        // Only the flag changes here; the dimming shows up in the next render.
        JCheckBox highlightBox = new JCheckBox("Highlight Generated Chunks", highlightLoaded);
        highlightBox.addItemListener(e -> {
            highlightLoaded = (e.getStateChange() == ItemEvent.SELECTED);
        });

        controlConstraints.gridy++;
        controlConstraints.gridx = 0;
        controlPanel.add(highlightBox, controlConstraints);



        controlPanel.setBorder(BorderFactory.createTitledBorder(
                BorderFactory.createEtchedBorder(),
                "Controls",
                TitledBorder.CENTER,
                TitledBorder.TOP
        ));



        constraints.gridx = 2;
        constraints.gridy = 0;
        panel.add(controlPanel, constraints);




        frame.getContentPane().add(panel);
        frame.pack();
        frame.setVisible(true);




        // First render, run on the constructing thread after the window is shown; unlike Reload it
        // does not repack the frame.
        synchronized (this) {
            biomeImage = createBiomePreview();

            imageLabel.setIcon(new ImageIcon(biomeImage));
            legendLabel.setIcon(new ImageIcon(drawBiomeList(biomeImage)));
        }
    }

    /**
     * Builds a world or biome provider from the current settings, fills one pixel per sample, then
     * overlays a scale strip and a centre marker. It clears and refills allBiomes and biomeCounts,
     * which drawBiomeList reads afterwards.
     */
    private BufferedImage createBiomePreview() {
        System.out.printf("Seed: %d | World?: %s%n", seed, worldFolder != null);

        BiomeProviderOverworld.init();

        biomeCounts.clear();

        WorldType worldType = WorldTypes.OVERWORLD_EXTENDED;
        Dimension dimension = Dimension.overworld;
        BiomeProvider biomeProvider;
        World world;
        // Seed mode builds a World only to create the biome provider; world stays null, so no
        // chunk is ever loaded.
        if (worldFolder == null) {
            world = null;
            biomeProvider = worldType.createBiomeProvider(new World(new SaveHandlerClientMP(), "", dimension, worldType, seed));
        } else {
            // World mode opens the save through its parent folder and folder name, and takes the
            // world name and seed from the stored level data.
            SaveFormatBase saveFormat = new SaveFormat19134(worldFolder.getParentFile());
            LevelStorage saveHandler = saveFormat.getSaveHandler(worldFolder.getName(), false);

            world = new World(saveHandler, saveHandler.getLevelData().getWorldName(), saveHandler.getLevelData().getRandomSeed(), null, null);
            biomeProvider = worldType.createBiomeProvider(world);
        }

        allBiomes.clear();

        BufferedImage biomeImage = new BufferedImage(renderRes, renderRes, BufferedImage.TYPE_INT_RGB);

        // With renderRes 1024, renderScale 4 and posX 0, areaSize is 4096 and offsetX is -2048, so
        // pixel 0 samples x = -2048 and pixel 1023 samples x = 2044, centring the map on posX.
        int areaSize = renderRes * renderScale;
        System.out.println("Render Area: " + areaSize + " x " + areaSize);

        final int offsetX = -(areaSize / 2) + posX;
        final int offsetZ = -(areaSize / 2) + posZ;
        System.out.println("Offset: " + offsetX + ", " + offsetZ);

        // MIN_VALUE marks the cache as empty, so the first pixel always loads its chunk. The inner
        // loop walks down a column, so at scale 4 four consecutive pixels share one chunk before
        // the next load.
        int lastChunkX = Integer.MIN_VALUE;
        int lastChunkZ = Integer.MIN_VALUE;
        Chunk chunk = null;

        for (int i = 0; i < biomeImage.getWidth(); i++) {
            for (int j = 0; j < biomeImage.getHeight(); j++) {
                int x = offsetX + i * renderScale;
                int z = offsetZ + j * renderScale;

                Biome biome = null;
                // Stored chunks are read only when the world's provider is a ChunkProviderStatic,
                // the type createChunkProvider returns.
                if (world != null && world.getChunkProvider() instanceof ChunkProviderStatic) {

                    try {
                        // floorDiv keeps negative coordinates in the right chunk: x = -1 gives
                        // chunk -1 and local x 15 through x & 15, where plain division would give
                        // chunk 0.
                        if (lastChunkX != Math.floorDiv(x, 16)
                                || lastChunkZ != Math.floorDiv(z, 16)) {
                            lastChunkX = Math.floorDiv(x, 16);
                            lastChunkZ = Math.floorDiv(z, 16);
                            chunk = ((ChunkProviderStatic) world.getChunkProvider()).getChunkLoader().loadChunk(world, lastChunkX, lastChunkZ);
                        }

                        if (chunk != null) biome = chunk.getBlockBiome(x & 15, posY, z & 15);
                    } catch (Exception e) {
                        // A failed load leaves chunk null but keeps lastChunkX/Z, so the rest of
                        // that chunk's pixels use the provider without retrying and count as
                        // unloaded for highlighting.
                        chunk = null;
                        e.printStackTrace();
                    }
                }
                // The provider covers seed mode, a null or failed chunk, and a chunk whose
                // getBlockBiome gave null.
                if (biome == null) biome = biomeProvider.getBiome(x, posY, z);


                biomeCounts.put(biome, biomeCounts.getOrDefault(biome, 0) + 1);

                int color = getBiomeColor(biome);

                int r = (color >> 16) & 0xFF;
                int g = (color >> 8) & 0xFF;
                int b = (color >> 0) & 0xFF;

                // Halving each channel dims the pixel, so 0xFF becomes 0x7F; it keys on chunk
                // being null, so in seed mode every pixel dims when highlighting is on.
                if (chunk == null && highlightLoaded) {
                    r /= 2;
                    g /= 2;
                    b /= 2;
                }

                biomeImage.setRGB(i, j, (r << 16) | (g << 8) | b);

                allBiomes.add(biome);
            }
            // Checked once per column, so at most one report per 100 ms reaches stdout and the
            // title. The percentage is columns done over height, which equals width because the
            // image is square.
            if (System.currentTimeMillis() > lastProgress + 100) {
                lastProgress = System.currentTimeMillis();
                float percent = (float) i / biomeImage.getHeight();
                String progress = (int) (percent * 100) + "%";
                System.out.println(progress);
                frame.setTitle(title + " | loading " + progress);
            }
        }

        // Nearly opaque black, alpha 240, shared by the scale strip and the legend background.
        bg = new Color(0, 0, 0, 240);


        Graphics g = biomeImage.getGraphics();

        // One GUI step per full 1024 pixels: 1024 gives 1, 2048 gives 2, and anything smaller
        // still gives 1.
        int guiScale = Math.max(1, renderRes / 1024);

        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 13 * guiScale));
        g.setColor(bg);
        // The strip spans the middle half of the width, renderRes/2 pixels, which cover areaSize/2
        // blocks; at the defaults that is 512 pixels for 2048 blocks.
        g.fillRect(biomeImage.getWidth() / 4, 0, biomeImage.getWidth() / 2, 16 * guiScale);
        g.setColor(Color.white);
        g.drawString(areaSize / 2 + " Blocks", biomeImage.getWidth() / 4, 14 * guiScale);

        // Marks the pixel nearest posX, posZ with a marker of size 2 * guiScale.
        drawCenterMarker(biomeImage, g, guiScale * 2);
        g.dispose();


        frame.setTitle(title);
        return biomeImage;
    }

    /**
     * Draws a black square 4w wide with a red square 2w wide centred inside it; with w = 2 they
     * are 8 and 4 pixels.
     */
    private void drawCenterMarker(BufferedImage image, Graphics g, int w) {
        g.setColor(Color.black);
        g.fillRect(image.getWidth() / 2 - (w * 2), image.getHeight() / 2 - (w * 2), w * 4, w * 4);
        g.setColor(Color.red);
        g.fillRect(image.getWidth() / 2 - (w * 1), image.getHeight() / 2 - (w * 1), w * 2, w * 2);
    }

    /**
     * Lists the last render's biomes in registry-id order, one row of 16 * guiScale pixels each,
     * with a colour swatch, short name and share of the map. The image argument supplies only the
     * total pixel count.
     */
    private BufferedImage drawBiomeList(BufferedImage biomeImage) {
        int guiScale = Math.max(1, renderRes / 1024);

        List<Biome> biomeList = new ArrayList<>(allBiomes);

        biomeList.sort(Comparator.comparingInt(Registries.BIOMES::getNumericIdOfItem));


        final int lineHeight = 16 * guiScale;
        final int w = (12 * 16) * guiScale;
        final int h = biomeList.size() * lineHeight;
        final int x = 0;
        final int y = 0;

        // Height is at least 1, because an empty list gives 0 and BufferedImage rejects a zero
        // size.
        BufferedImage image = new BufferedImage(w, Math.max(h, 1), BufferedImage.TYPE_INT_RGB);


        Graphics g = image.getGraphics();

        g.setColor(bg);
        g.fillRect(x, y, w, h);


        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 13 * guiScale));

        for (int i = 0; i < biomeList.size(); i++) {
            int y1 = y + i * lineHeight;

            Biome biome = biomeList.get(i);


            g.setColor(new Color(getBiomeColor(biome)));
            g.fillRect(x + 2 * guiScale, y1 + 2 * guiScale, 12 * guiScale, 12 * guiScale);


            // Strips a leading "minecraft:" and then "overworld.", each exactly 10 characters,
            // leaving only the short name.
            String biomeName = Registries.BIOMES.getKey(biome);
            if (biomeName.startsWith("minecraft:")) biomeName = biomeName.substring(10);
            if (biomeName.startsWith("overworld.")) biomeName = biomeName.substring(10);

            // The share is truncated to a whole percent: 40,000 of 1,048,576 pixels is about 3.8%
            // and shows as 3%.
            float pctg = (float) biomeCounts.get(biome) / (biomeImage.getWidth() * biomeImage.getHeight());
            biomeName += " (" + (int) (pctg * 100) + "%)";

            g.drawString(biomeName, x + 16 * guiScale, y1 + 12 * guiScale);
        }

        g.dispose();

        return image;
    }

    /**
     * The biome's own colour field serves both the map pixels and the legend swatches.
     */
    public int getBiomeColor(Biome biome) {
        return biome.color;
    }

    /**
     * These accessor answers are fixed: no directory, no autosave interval, no skin list and no
     * version string.
     */
    @Override
    public File getMinecraftDir() {
        return null;
    }

    @Override
    public IChunkProvider createChunkProvider(World world, IChunkLoader chunkLoader) {
        return new ChunkProviderStatic(world, chunkLoader, world.getWorldType().createChunkGenerator(world));
    }

    @Override
    public int getAutosaveTimer() {
        return 0;
    }

    @Override
    public SkinVariantList getSkinVariantList() {
        return null;
    }

    @Override
    public String getMinecraftVersion() {
        return null;
    }

}
