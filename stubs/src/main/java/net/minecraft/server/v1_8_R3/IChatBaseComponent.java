// Stands in for Minecraft's chat component: the JSON text as given.
package net.minecraft.server.v1_8_R3;

public record IChatBaseComponent(String json) {
    public String toString() {
        return json;
    }

    public static class ChatSerializer {
        public static IChatBaseComponent a(String json) {
            return new IChatBaseComponent(json);
        }
    }
}
