// Stand-in for Mixin's CallbackInfoReturnable, through which a handler sets the target's return value.
package org.spongepowered.asm.mixin.injection.callback

class CallbackInfoReturnable<R>(returnValue: R?) {
    var isCancelled = false
        private set
    var returnValue = returnValue
        set(value) {
            field = value
            // Setting a value always cancels. Mixin's class throws instead when the callback is
            // not cancellable.
            cancel()
        }

    fun cancel() {
        isCancelled = true
    }
}
