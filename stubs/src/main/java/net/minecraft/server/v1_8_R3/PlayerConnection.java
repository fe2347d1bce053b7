// Stands in for Minecraft's player connection: it prints the packets sent.
package net.minecraft.server.v1_8_R3;

public class PlayerConnection {
    public void sendPacket(Object packet) {
        System.out.println(packet);
    }
}
