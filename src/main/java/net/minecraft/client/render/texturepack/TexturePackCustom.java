/*
 * Loads a texture pack from either a zip archive or a plain folder, picking the branch by whether
 * the pack path is a regular file. For an archive, readZipFile must run before
 * readTexturePackManifest, getResourceAsStream or getFilesInDirectory, since they all read the
 * shared zipFile field, and closeTexturePackFile clears it again. The manifest comes from
 * manifest.json when present, else from a fallback built from the file name and the first two
 * lines of pack.txt. The pack.png thumbnail is decoded once into a buffer, uploaded as a texture
 * on first bind and deleted on dispose.
 */
package net.minecraft.client.render.texturepack;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.texture.BufferedTexture;

public class TexturePackCustom extends TexturePack {

	/**
	 * Texture made from thumbnailBuffer on the first bindThumbnailTexture call; it is null until
	 * then and again after disposeOfTexturePack.
	 */
	private BufferedTexture thumbnailImage = null;
	/**
	 * Decoded pack.png, or null when the pack has none or it cannot be decoded, in which case
	 * bindThumbnailTexture binds the unknown-pack image.
	 */
	private BufferedImage thumbnailBuffer;

	public final File file;

	/**
	 * Open archive handle; null for folder packs, before readZipFile succeeds and after
	 * closeTexturePackFile.
	 */
	private ZipFile zipFile;

	public TexturePackCustom(File file) {
		this.fileName = file.getName();
		this.file = file;
	}

	@Override
	public void readTexturePackManifest() throws IOException {
		// A path that is neither a regular file nor a directory sets no manifest here, but the
		// thumbnail read below still runs.
		if(file.isFile()) {
			// A failed or missing readZipFile call surfaces as an IOException from this method.
			if (this.zipFile == null) throw new IOException("Cannot open " + this.file + " as a zip file");
			ZipEntry manifestEntry = this.zipFile.getEntry("manifest.json");
			if(manifestEntry != null) {
				InputStream in = null;
				try {
					in = this.zipFile.getInputStream(manifestEntry);
					readManifest(in);
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					try {
						in.close();
					} catch (Exception e) {
					}
				}
			} else {
				String name = file.getName();
				String description1 = "";
				String description2 = "";
				ZipEntry packTxt = this.zipFile.getEntry("pack.txt");
				if (packTxt != null) {
					InputStream in1 = null;
					BufferedReader in2 = null;
					try {
						in1 = this.zipFile.getInputStream(packTxt);
						in2 = new BufferedReader(new InputStreamReader(in1));
						// readLine returns null at end of stream, so a one-line pack.txt leaves
						// description2 null and an empty one leaves both null.
						description1 = in2.readLine();
						description2 = in2.readLine();
					} catch (Exception e) {
						e.printStackTrace();
					} finally {
						try {
							in1.close();
						} catch (Exception e1) {

						}
						try {
							in2.close();
						} catch (Exception e1) {

						}
					}
				}

				// Without pack.txt, or if reading fails before the first line, both descriptions
				// stay as empty strings.
				this.manifest = new ManifestFallback(name, description1, description2, 0);
			}
		} else if(file.isDirectory()) {
			File manifestFile = new File(this.file, "manifest.json");
			if (manifestFile.exists()) {
				InputStream in = null;
				try {
					in = new FileInputStream(manifestFile);
					readManifest(in);
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					try {
						in.close();
					} catch (Exception e) {
					}
				}
			} else {
				String name = file.getName();
				String description1 = "";
				String description2 = "";
				File packTxt = new File(this.file, "pack.txt");
				if (packTxt.exists()) {
					InputStream in1 = null;
					BufferedReader in2 = null;
					try {
						in1 = new FileInputStream(packTxt);
						in2 = new BufferedReader(new InputStreamReader(in1));
						description1 = in2.readLine();
						description2 = in2.readLine();
					} catch (Exception e) {
						e.printStackTrace();
					} finally {
						try {
							in1.close();
						} catch (Exception e1) {

						}
						try {
							in2.close();
						} catch (Exception e1) {

						}
					}
				}

				this.manifest = new ManifestFallback(name, description1, description2, 0);
			}
		}
		// A missing pack.png gives a null stream, which ImageIO.read rejects; the outer catch
		// swallows that and any decode error, so thumbnailBuffer stays null.
		try {
			InputStream inputstream = this.getResourceAsStream("pack.png");
			try {
				this.thumbnailBuffer = ImageIO.read(inputstream);
			} catch (Throwable throwable) {
				try {
					inputstream.close();
				} catch (Throwable x) {
					throwable.addSuppressed(x);
				}

				throw throwable;
			}

			inputstream.close();
		} catch (Exception exception) {
		}
	}

	/**
	 * Any failure still leaves a manifest set, a fallback whose description carries the error
	 * text, so the pack can still be listed.
	 */
	private void readManifest(InputStream in) {
		try {
			this.manifest = new Manifest(this.file, in);
		} catch (Manifest.ManifestException e) {
			this.manifest = new ManifestFallback(this.fileName, "Manifest Error: " + e.getMessage(), "", -1);
			e.printStackTrace();
		} catch (Exception e) {
			this.manifest = new ManifestFallback(this.fileName, "Manifest Error", "", -1);
			e.printStackTrace();
		}
	}

	/**
	 * Frees the thumbnail texture and closes the archive. The decoded buffer is kept, so a later
	 * bind uploads it again.
	 */
	@Override
	public void disposeOfTexturePack(Minecraft minecraft) {
		if (this.thumbnailImage != null) {
			this.thumbnailImage.delete();
			this.thumbnailImage = null;
		}
		this.closeTexturePackFile();
	}
	
	@Override
	public void bindThumbnailTexture(Minecraft minecraft) {
		if (this.thumbnailBuffer != null && this.thumbnailImage == null) {
			this.thumbnailImage = minecraft.renderEngine.loadBufferedTexture(this.thumbnailBuffer);
		}

		if (this.thumbnailBuffer != null) {
			minecraft.renderEngine.bindTexture(this.thumbnailImage);
		} else {
			minecraft.renderEngine.loadTexture("/assets/minecraft/textures/gui/unknown_pack.png").bind();
		}
	}

	/**
	 * For a folder or an unreadable archive the exception is swallowed and zipFile stays null,
	 * which readTexturePackManifest then reports.
	 */
	@Override
	public void readZipFile() {
		try {
			this.zipFile = new ZipFile(this.file);
		} catch (Exception e) {
		}
	}

	/**
	 * Exceptions, including one from a null zipFile, are ignored, so this may be called on folder
	 * packs or on an already closed pack.
	 */
	@Override
	public void closeTexturePackFile() {
		try {
			this.zipFile.close();
		} catch (Exception e) {
		}

		this.zipFile = null;
	}

	@Override
	public InputStream getResourceAsStream(String path) {
		if(this.file.isFile()) {
			String zipEntryPath = path;
			// Zip entry names have no leading slash, so "/pack.png" is looked up as "pack.png".
			if (path.startsWith("/")) {
				zipEntryPath = path.substring(1);
			}
			try {
				ZipEntry zipentry = this.zipFile.getEntry(zipEntryPath);
				if(zipentry == null) {
					return null;
				}

				return this.zipFile.getInputStream(zipentry);
			} catch (Exception ignored) {
				return null;
			}
		} else {
			try {
				File file = new File(this.file, path);
				if (!file.exists()) {
					return null;
				}

				return Files.newInputStream(file.toPath());
			} catch (Exception ignored) {
				return null;
			}
		}
	}

	@Override
	protected String[] getFilesInDirectory(String directory1) {
		String directory = directory1;
		// The trailing slash makes "textures" and "textures/" name the same entry and keeps
		// "texturesx/a.png" from matching the prefix.
		if(!directory1.endsWith("/")) {
			directory = directory1 + "/";
		}
		if(this.file.isFile()) {
			ZipEntry dirEntry = this.zipFile.getEntry(directory);
			if(dirEntry != null) {
				if(dirEntry.isDirectory()) {
					List<String> files = new ArrayList<String>();
					// Collects every entry under the prefix at any depth, the directory entry
					// itself included, as full entry names.
					Enumeration<? extends ZipEntry> e = this.zipFile.entries();
					while(e.hasMoreElements()) {
						ZipEntry entry = e.nextElement();
						if (entry.getName().startsWith(directory)) {
							files.add(entry.getName());
						}
					}

					return files.toArray(new String[0]);
				} else {
					return new String[] { directory };
				}
			} else {
				// Archives with no entry for the directory itself defer to the base class.
				return super.getFilesInDirectory(directory);
			}
		} else {
			File file = new File(this.file, directory);
			if (file.exists()) {
				if (file.isDirectory()) {
					File[] files = file.listFiles();
					if (files != null) {
						String[] fileStrings = new String[files.length];

						for (int i = 0; i < files.length; ++i) {
							// Only direct children are listed, each prefixed with the directory,
							// e.g. "textures/" and "a.png" give "textures/a.png".
							fileStrings[i] = directory + files[i].getName();
						}

						return fileStrings;
					} else {
						return new String[0];
					}
				} else {
					return new String[] { directory };
				}
			} else {
				return super.getFilesInDirectory(directory);
			}
		}
	}

	@Override
	public boolean hasFile(String file) {
		if(this.file.isFile()) {
			boolean found = false;
			// Opens its own short-lived ZipFile, so this works whether or not readZipFile has run;
			// an open failure reports false.
			try (ZipFile zipfile = new ZipFile(this.file)) {
				found = zipfile.getEntry(file.substring(1)) != null;
			} catch (IOException e) {
			}
			return found;
		} else {
			return new File(this.file, file).exists();
		}
	}
}
