package com.college.examination.phone;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * TEMPORARY, while ARouter$$Group$$activity can't compile (it names every activity): registers a
 * route for each @Route activity of src/main/java that is compiled already.
 */
final class DevRoutes {
    private DevRoutes() {
    }

    static void register() {
        Pattern route = Pattern.compile("@Route\\(path ?= ?\"([^\"]+)\"\\)");
        try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
            files.filter(p -> p.toString().endsWith("Activity.java")).forEach(p -> {
                try {
                    Matcher m = route.matcher(new String(Files.readAllBytes(p), StandardCharsets.UTF_8));
                    if (!m.find()) return;
                    String name = Paths.get("src/main/java").relativize(p).toString().replace('/', '.').replaceAll("\\.java$", "");
                    Class<?> type = Class.forName(name);
                    String path = m.group(1);
                    ARouter.getInstance().addRouteGroup(routes -> routes.put(path, RouteMeta.build(RouteType.ACTIVITY, type, path, "activity", -1, Integer.MIN_VALUE)));
                } catch (ClassNotFoundException notCompiledYet) {
                    // its route comes with the real table
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            });
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
