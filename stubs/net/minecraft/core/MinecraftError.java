// Stand-in for the game's error that stops the client (host): thrown when a task is told to go on after the client stopped.
package net.minecraft.core;

public class MinecraftError extends Error {
}
