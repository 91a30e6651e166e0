// Stand-in for the game's tick counter.
package net.minecraft;

public interface class_9779 {}
