// Stand-in for Mixin's weaver, which the build runs on its classes: it applies the mixin configs that fabric.mod.json
// lists as far as this mod uses them: @Accessor on a static method, @Overwrite, cancellable @Inject at HEAD or RETURN.
package org.spongepowered.asm.mixin

import com.eclipsesource.json.Json
import java.io.File
import org.objectweb.asm.ClassReader
import org.objectweb.asm.ClassWriter
import org.objectweb.asm.Opcodes.*
import org.objectweb.asm.Type
import org.objectweb.asm.tree.*

private const val CALLBACK = "org/spongepowered/asm/mixin/injection/callback/CallbackInfoReturnable"

fun main(args: Array<String>) {
    val classes = File(args[0])
    fun json(name: String) = Json.parse(File(classes, name).readText()).asObject()
    fun read(name: String) = ClassNode().also { ClassReader(File(classes, "$name.class").readBytes()).accept(it, ClassReader.SKIP_FRAMES) }
    fun write(node: ClassNode) = File(classes, "${node.name}.class").writeBytes(ClassWriter(ClassWriter.COMPUTE_FRAMES).also(node::accept).toByteArray())

    for (configName in json("fabric.mod.json")["mixins"].asArray()) {
        val config = json(configName.asString())
        val refmap = json(config["refmap"].asString())["mappings"].asObject()
        for (mixinName in config["mixins"].asArray()) {
            val mixin = read(config["package"].asString().replace('.', '/') + "/" + mixinName.asString())
            val target = read((annotation(mixin.visibleAnnotations, "Mixin")!!["value"] as Type).internalName)
            // "Lowner;name:desc" for a field, "Lowner;name(args)return" for a method
            fun reference(name: Any?) = Regex("L(.+?);(\\w+):?(.*)").matchEntire(refmap[mixin.name].asObject()[name as String].asString())!!.destructured
            fun MethodNode.isLike(other: MethodNode) = name == other.name && desc == other.desc
            for (method in mixin.methods) {
                // Code moved into the target refers to the target, not the mixin.
                for (insn in method.instructions) {
                    if (insn is FieldInsnNode && insn.owner == mixin.name) insn.owner = target.name
                    if (insn is MethodInsnNode && insn.owner == mixin.name) insn.owner = target.name
                }
                // Only a static getter is made here: the body becomes a read of the referenced
                // static field. Mixin's @Accessor also makes instance getters and setters.
                annotation(method.visibleAnnotations, "Accessor")?.let {
                    val (owner, name, desc) = reference(it["value"])
                    method.instructions = InsnList().apply { add(FieldInsnNode(GETSTATIC, owner, name, desc)); add(InsnNode(ARETURN)) }
                }
                annotation(method.visibleAnnotations, "Overwrite")?.let {
                    target.methods.replaceAll { old -> if (old.isLike(method)) method else old }
                }
                annotation(method.visibleAnnotations, "Inject")?.let {
                    // A handler already in the target was woven by an earlier build.
                    if (target.methods.any { old -> old.isLike(method) }) return@let
                    val (_, name, desc) = reference(it["method"])
                    val into = target.methods.first { old -> old.name == name && old.desc == desc }
                    target.methods.add(method)
                    // Only HEAD gets its own handling here; any other point, such as INVOKE in
                    // Mixin, is woven as if it were RETURN.
                    if ((it["at"] as AnnotationNode).values[1] == "HEAD") into.instructions.insert(callback(target, into, method, false))
                    else into.instructions.filter { insn -> insn.opcode in IRETURN..ARETURN }.forEach { insn -> into.instructions.insertBefore(insn, callback(target, into, method, true)) }
                }
            }
            write(target)
            write(mixin)
        }
    }
}

private fun annotation(annotations: List<AnnotationNode>?, name: String) =
    annotations?.find { it.desc.endsWith("/$name;") }?.let { (it.values ?: listOf()).chunked(2).associate { (key, value) -> key to value } }

// Calls the handler with the target's arguments and a callback holding the value being returned (at RETURN); the target
// then returns the callback's value, at HEAD only if the handler cancelled.
private fun callback(target: ClassNode, into: MethodNode, handler: MethodNode, atReturn: Boolean) = InsnList().apply {
    val returnType = Type.getReturnType(into.desc)
    val boolean = returnType.sort == Type.BOOLEAN
    val local = into.maxLocals
    val proceed = LabelNode()
    fun call(opcode: Int, owner: String, name: String, desc: String) = add(MethodInsnNode(opcode, owner, name, desc))
    fun variable(opcode: Int, slot: Int = local) = add(VarInsnNode(opcode, slot))
    if (!atReturn) add(InsnNode(ACONST_NULL)) else if (boolean) call(INVOKESTATIC, "java/lang/Boolean", "valueOf", "(Z)Ljava/lang/Boolean;")
    variable(ASTORE)
    add(TypeInsnNode(NEW, CALLBACK))
    add(InsnNode(DUP))
    variable(ALOAD)
    call(INVOKESPECIAL, CALLBACK, "<init>", "(Ljava/lang/Object;)V")
    variable(ASTORE)
    // Slot 0 is always loaded as the receiver and the handler is called with invokespecial, so
    // only instance methods can be injected into. Mixin also injects into static methods through
    // static handlers.
    variable(ALOAD, 0)
    var slot = 1
    for (argument in Type.getArgumentTypes(into.desc)) {
        variable(argument.getOpcode(ILOAD), slot)
        slot += argument.size
    }
    variable(ALOAD)
    call(INVOKESPECIAL, target.name, handler.name, handler.desc)
    if (!atReturn) {
        variable(ALOAD)
        call(INVOKEVIRTUAL, CALLBACK, "isCancelled", "()Z")
        add(JumpInsnNode(IFEQ, proceed))
    }
    variable(ALOAD)
    call(INVOKEVIRTUAL, CALLBACK, "getReturnValue", "()Ljava/lang/Object;")
    add(TypeInsnNode(CHECKCAST, if (boolean) "java/lang/Boolean" else returnType.internalName))
    if (boolean) call(INVOKEVIRTUAL, "java/lang/Boolean", "booleanValue", "()Z")
    if (!atReturn) {
        add(InsnNode(returnType.getOpcode(IRETURN)))
        add(proceed)
    }
}
