/*
 * Subclass of class_1792 whose overrides mostly return fixed values, so they ignore the stack,
 * world, user or block passed in. Its only state is the glint flag, which one of the constructors
 * sets and method_7886 returns. Only method_7836 and method_7861 branch, both on method_19263(),
 * and method_7836 also reads method_19264().
 */
package net.syravia.pulaskisandshaxes.items

import net.minecraft.class_1268
import net.minecraft.class_1269
import net.minecraft.class_1271
import net.minecraft.class_1282
import net.minecraft.class_1309
import net.minecraft.class_1657
import net.minecraft.class_1792
import net.minecraft.class_1792.class_1793
import net.minecraft.class_1799
import net.minecraft.class_1838
import net.minecraft.class_1839
import net.minecraft.class_1937
import net.minecraft.class_2338
import net.minecraft.class_2680

class uselessItem : class_1792 {
	/**
	 * Shared by every stack of this instance, since method_7886 ignores its stack argument. It
	 * stays false unless the two-argument constructor sets it, and as a var it can be changed
	 * after construction.
	 */
	var glint : Boolean = false

	constructor(settings: class_1793?) : super(settings) {

	}

	constructor(settings: class_1793?, glint: Boolean) : super(settings) {
		this.glint = glint
	}

	override fun method_24357(source: class_1282): Boolean {
		return super.method_24357(source)
	}

	/*
	* Item Use Actions
	* */
	open override fun method_7852(world: class_1937, user: class_1309, stack: class_1799, remainingUseTicks: Int) {}

	/*
	* Mining Actions
	* */
	open override fun method_7885(state: class_2680, world: class_1937, pos: class_2338, miner: class_1657): Boolean {
		return true
	}

	open override fun method_8389(): class_1792 {
		return this
	}

	/*
	* Use On Block Actions
	* */
	open override fun method_7884(context: class_1838): class_1269 {
		return class_1269.field_5811
	}

	/*
	* Mining Speed Actions
	* */
	open override fun method_7865(stack: class_1799, state: class_2680): Float {
		return 1f
	}

	/*
	* Right Click On Air Actions
	* */
	open override fun method_7836(world: class_1937, user: class_1657, hand: class_1268): class_1271<class_1799> {
		// When method_19263() is true, method_19264() is asserted non-null with !!, so a null
		// there throws NullPointerException. If method_7332 accepts its method_19233() value,
		// method_6019 is called and method_22428 wraps the stack; otherwise method_22431 wraps it
		// without that call.
		return if (method_19263()) {
			val itemStack = user.method_5998(hand)
			val foodComponent = method_19264()!!
			if (user.method_7332(foodComponent.method_19233())) {
				user.method_6019(hand)
				class_1271.method_22428(itemStack)
			} else {
				class_1271.method_22431(itemStack)
			}
		} else {
			class_1271.method_22430(user.method_5998(hand))
		}
	}

	/*
	* Finish Item Use Actions
	* */
	open override fun method_7861(stack: class_1799, world: class_1937, user: class_1309): class_1799 {
		// The stack returned by method_18866 replaces the input only on the method_19263() branch;
		// otherwise the same stack object comes back.
		return if (method_19263()) {
			user.method_18866(world, stack)
		} else {
			stack
		}
	}

	/*
	* Post Hit Mob Actions
	* */
	open override fun method_7873(stack: class_1799, target: class_1309, attacker: class_1309): Boolean {
		return false
	}

	/*
	* Damageable
	* */
	open override fun method_7846(): Boolean {
		return false
	}

	/*
	* On Break Block Actions
	* */
	open override fun method_7879(stack: class_1799, world: class_1937, state: class_2680, pos: class_2338, miner: class_1309): Boolean {
		return false
	}

	/*
	* Use On Entity Actions
	* */
	open override fun method_7847(stack: class_1799, user: class_1657, entity: class_1309, hand: class_1268): class_1269 {
		return class_1269.method_29236(false)
	}

	/*
	* Uses
	* */
	open override fun method_7853(stack: class_1799): class_1839 {
		return class_1839.field_8952
	}

	/*
	* Enchantment Glint
	* */
	open override fun method_7886(stack: class_1799): Boolean {
		return glint
	}

	open override fun method_7870(stack: class_1799): Boolean {
		return false
	}
}
