// Stand-in for Minecraft 1.17.1's Block (intermediary names), in Java so that dropStack is truly static.
package net.minecraft;

public class class_2248 extends class_4970 {
    public class_2248(class_4970.class_2251 settings) {
        super(settings);
    }

    public static void method_9577(class_1937 world, class_2338 pos, class_1799 stack) {
        if (world.field_9236 || stack.method_7960()) return;
        // Unlike Minecraft, there is no random offset and no doTileDrops check here.
        class_1542 entity = new class_1542(world, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, stack);
        entity.method_6988();
        world.method_8649(entity);
    }

    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 itemStack) {
    }
}
