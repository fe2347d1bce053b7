// Stands in for Minecraft's title packet: it prints as its action, text and times.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutTitle {
    public enum EnumTitleAction { TITLE, SUBTITLE }

    final String text;

    public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent text, int in, int stay, int out) {
        this.text = action + " " + text + " " + in + " " + stay + " " + out;
    }

    public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent text) {
        this.text = action + " " + text;
    }

    public String toString() {
        return text;
    }
}
