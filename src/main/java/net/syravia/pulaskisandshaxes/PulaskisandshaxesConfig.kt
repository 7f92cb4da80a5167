package net.syravia.pulaskisandshaxes

import com.eclipsesource.json.Json
import com.eclipsesource.json.JsonObject
import com.eclipsesource.json.WriterConfig
import java.io.File

// The mod's settings, in the game's config folder. A missing file or setting takes its default and is written back.
class PulaskisandshaxesConfig(file: File = File("config", "pulaskisandshaxes.json")) {
    val config: JsonObject = if (file.exists()) Json.parse(file.readText()).asObject() else JsonObject()
    val random_config: JsonObject

    init {
        if (config["bedrockBreakerUses"] == null) config.add("bedrockBreakerUses", 10)
        if (config["random_config"] == null) config.add("random_config", JsonObject())
        random_config = config["random_config"].asObject()
        for (name in listOf("doRandomBlockDrops", "doRandomPlaces", "doRandomPotions")) {
            if (random_config[name] == null) random_config.add(name, false)
        }
        file.parentFile.mkdirs()
        file.writeText(config.toString(WriterConfig.PRETTY_PRINT))
    }
}
