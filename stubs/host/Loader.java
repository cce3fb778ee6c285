// Stand-in for Fabric Loader: reads fabric.mod.json from the classpath, then creates and calls every
// "main" entrypoint that it names, then every "client" one, once in a run.
package host;

import com.google.gson.Gson;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

public final class Loader {
    private static boolean loaded;

    private record ModJson(Map<String, List<String>> entrypoints) {
    }

    public static synchronized void load() throws Exception {
        if (loaded) return;
        loaded = true;
        ModJson mod;
        try (Reader reader = new InputStreamReader(
                Loader.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            mod = new Gson().fromJson(reader, ModJson.class);
        }
        for (String className : mod.entrypoints().get("main")) {
            ((ModInitializer) create(className)).onInitialize();
        }
        for (String className : mod.entrypoints().get("client")) {
            ((ClientModInitializer) create(className)).onInitializeClient();
        }
    }

    private static Object create(String className) throws ReflectiveOperationException {
        return Class.forName(className).getConstructor().newInstance();
    }
}
