// Stand-in for Minecraft's text; getString() renders it in English, as the client would.
package net.minecraft.network.chat;

import com.google.gson.*;

import java.io.*;
import java.nio.charset.*;
import java.util.*;

import net.minecraft.*;

public class MutableComponent implements Component {
    private final String text;
    private final Object[] args;

    MutableComponent(String text, Object[] args) {
        this.text = text;
        this.args = args;
    }

    /**
     * Ignores the formatting, unlike Minecraft, which applies it to this component's style.
     */
    public MutableComponent m_130940_(ChatFormatting style) {
        return this;
    }

    @Override
    public String getString() {
        if (args == null) return text;
        String pattern = text;
        InputStream in = getClass().getResourceAsStream("/assets/" + text.split("\\.")[1] + "/lang/en_us.json");
        if (in != null) {
            JsonElement line = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().get(text);
            if (line != null) pattern = line.getAsString();
        }
        return String.format(pattern, Arrays.stream(args)
            .map(a -> a instanceof Component c ? c.getString() : String.valueOf(a)).toArray());
    }
}
