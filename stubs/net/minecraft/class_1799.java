// Stand-in for the game's item stack.
package net.minecraft;

public record class_1799(int count, int method_7919, int method_7936) {
    public boolean method_7960() { return count <= 0; }
    public boolean method_7963() { return method_7936 > 0; }
}
