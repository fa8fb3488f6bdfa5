// Build tool: converts a library built for android.support (dagger-android-support 2.16) to AndroidX
// with the Jetifier processor, as the original Gradle build did. Run by tools/android_prep.py:
//   java -cp <jetifier jars> tools/Jetify.java IN.aar OUT.aar
import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;
import java.io.File;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) throws Exception {
        // the Kotlin default-argument bridges: every argument but the config takes its default
        Method create = Processor.Companion.getClass().getMethod("createProcessor4$default",
                Processor.Companion.getClass(), Config.class, boolean.class, boolean.class, boolean.class,
                boolean.class, boolean.class, String.class, TimestampsPolicy.class, int.class, Object.class);
        Object processor = create.invoke(null, Processor.Companion, ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, false, false, false, null, null, 0xfe, null);
        Method transform = Processor.class.getMethod("transform2$default", Processor.class, Set.class,
                boolean.class, boolean.class, int.class, Object.class);
        transform.invoke(null, processor,
                Collections.singleton(new FileMapping(new File(args[0]), new File(args[1]))), false, false, 6, null);
    }
}
