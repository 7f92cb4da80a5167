/*
 * Handles use-on-block for a tool item whose uses come from config. On the side where field_9236
 * is false, a target equal to the default state of class_2246.field_9987 is broken and set twice,
 * ending as class_2246.field_10543. It then calls method_8437 at the block centre and adds three
 * particles, and unless method_7337 is true it charges the held stack one use of durability. When
 * the stack has reached its last use, the stack in that hand is replaced by BROKEN_BEDROCK_BREAKER
 * before it is charged. The other overrides return constants.
 */
package net.syravia.pulaskisandshaxes.items

import java.util.Random

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_1269
import net.minecraft.class_1657
import net.minecraft.class_1792.class_1793
import net.minecraft.class_1799
import net.minecraft.class_1831
import net.minecraft.class_1832
import net.minecraft.class_1838
import net.minecraft.class_1927.class_4179
import net.minecraft.class_1937
import net.minecraft.class_2246
import net.minecraft.class_2338
import net.minecraft.class_2398
import net.minecraft.class_2561
import net.minecraft.class_2588
import net.minecraft.class_2680
import net.syravia.pulaskisandshaxes.pulaskisandshaxes

class bedrockBreaker(material: class_1832?, settings: class_1793?) : class_1831(material, settings) {
    /**
     * Set once at construction as uses times 10, so the default of 10 uses gives 100; the use
     * handler divides it by a fresh config read each time.
     */
    private var maxDamage = 0 //read from config on startup
    /**
     * Used only to jitter particle positions by an offset in [0, 0.25) per axis.
     */
    private val rand = Random()

    init {
        //figure out the max durability
        maxDamage = pulaskisandshaxes.config.config.getInt("bedrockBreakerUses", 10) * 10
    }

    @Environment(EnvType.CLIENT)
    override fun method_7848(): class_2561 {
        return class_2588(
            method_7876()
        )
    }

    override fun method_7865(stack: class_1799, state: class_2680): Float {
        return 0f
    }

    override fun method_7885(
        state: class_2680,
        world: class_1937,
        pos: class_2338,
        miner: class_1657
    ): Boolean {
        return false
    }

    override fun method_7886(stack: class_1799): Boolean {
        return true
    }

    override fun method_7870(stack: class_1799): Boolean {
        return false
    }

    override fun method_7884(context: class_1838): class_1269 {
        val world = context.method_8045()
        val pos = context.method_8037()

        // World changes happen only where field_9236 is false; on the other side this branch is
        // skipped.
        if (!context.method_8045().field_9236){
            val stack = context.method_8041()
            val playerEntity = context.method_8036()

            // Compares against the default state only, so any other state of that block does not
            // match.
            if (world.method_8320(pos) == class_2246.field_9987.method_9564()) {
                // The break and set calls run twice, and the last set decides the result: the
                // block ends as class_2246.field_10543.
                world.method_8651(pos, false, context.method_8036())
                world.method_8501(pos, class_2246.field_9987.method_9564())
                world.method_8651(pos, false, context.method_8036())
                world.method_8501(pos, class_2246.field_10543.method_9564())
                // The 0.5 offsets put the call at the block centre, with a power of 0.
                world.method_8437(
                    null,
                    pos.method_10263().toDouble() + 0.5,
                    pos.method_10264().toDouble() + 0.5,
                    pos.method_10260().toDouble() + 0.5,
                    0f,
                    class_4179.field_18685
                )
                // Each of the three identical calls draws new random offsets, so the particles
                // land at different points in [0.5, 0.75) of the block on each axis.
                world.method_8406(
                    class_2398.field_11236,
                    pos.method_10263()
                        .toDouble() + 0.5 + rand.nextFloat() * 0.25,
                    pos.method_10264()
                        .toDouble() + 0.5 + rand.nextFloat() * 0.25,
                    pos.method_10260()
                        .toDouble() + 0.5 + rand.nextFloat() * 0.25,
                    0.0,
                    0.0,
                    0.0
                )
                world.method_8406(
                    class_2398.field_11236,
                    pos.method_10263()
                        .toDouble() + 0.5 + rand.nextFloat() * 0.25,
                    pos.method_10264()
                        .toDouble() + 0.5 + rand.nextFloat() * 0.25,
                    pos.method_10260()
                        .toDouble() + 0.5 + rand.nextFloat() * 0.25,
                    0.0,
                    0.0,
                    0.0
                )
                world.method_8406(
                    class_2398.field_11236,
                    pos.method_10263()
                        .toDouble() + 0.5 + rand.nextFloat() * 0.25,
                    pos.method_10264()
                        .toDouble() + 0.5 + rand.nextFloat() * 0.25,
                    pos.method_10260()
                        .toDouble() + 0.5 + rand.nextFloat() * 0.25,
                    0.0,
                    0.0,
                    0.0
                )
                // With 10 uses, maxDamage is 100 and one use costs 10, so the threshold is 90. A
                // stack already at 90 damage is on its last use and gets swapped here.
                if (stack.method_7919() >= maxDamage - maxDamage / pulaskisandshaxes.config.config.getInt("bedrockBreakerUses", 10)) {
                    if (playerEntity != null) {
                        if (!playerEntity.method_7337()) {
                            playerEntity.method_6122(
                                context.method_20287(),
                                class_1799(pulaskisandshaxes.BROKEN_BEDROCK_BREAKER)
                            )
                        }
                    }
                }
                // Adds one use (maxDamage / uses) to the current damage of whatever stack is now
                // in that hand. Nothing is charged if the player is null or method_7337 is true.
                if (playerEntity != null) {
                    if (!playerEntity.method_7337()) {
                        playerEntity.method_5998(context.method_20287()).method_7974(
                            maxDamage / pulaskisandshaxes.config.config.getInt("bedrockBreakerUses", 10) + playerEntity.method_5998(
                                context.method_20287()
                            ).method_7919()
                        )
                    }
                }
            }
        }
        // The target is read again after the branch, so a successful replacement passes false.
        // Where field_9236 is true, nothing was changed, so the value is true whenever the target
        // matched.
        return class_1269.method_29236(world.method_8320(pos) == class_2246.field_9987.method_9564())
    }
}
