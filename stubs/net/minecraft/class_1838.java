// Stand-in for Minecraft 1.17.1's ItemUsageContext (intermediary names): a player's use of what a hand holds on a face of a block.
package net.minecraft;

public record class_1838(class_1937 method_8045, class_1657 method_8036, class_1268 method_20287, class_2338 method_8037, class_2350 method_8038) {
    public class_1799 method_8041() {
        return method_8036.method_5998(method_20287);
    }
}
