/*
 * Appends the runtime resource pack it was built with to the pack list passed to each insert call.
 */
package net.syravia.pulaskisandshaxes

import net.devtech.arrp.api.RRPCallback
import net.devtech.arrp.api.RuntimeResourcePack
import net.minecraft.class_3262

internal class ResourcePackCallback(private val resourcePack: RuntimeResourcePack) : RRPCallback {
    override fun insert(packs: MutableList<class_3262>) {
        packs.add(resourcePack)
    }
}
