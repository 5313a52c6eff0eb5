// Rewrites android.support.* references in AARs/jars to androidx.* (what Gradle's
// android.enableJetifier=true does), with Google's jetifier-processor.
// Run as a single-file source program:
//   java -cp <jetifier-processor + its dependencies> scripts/Jetify.java <in> <out> [<in> <out> ...]
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) {
        // Inputs and outputs come in pairs, so an empty or odd argument list stops here with exit
        // status 2; for example, a lone "a.aar" gives length 1 and never reaches the processor.
        if (args.length == 0 || args.length % 2 != 0) {
            System.err.println("usage: Jetify <in> <out> [<in> <out> ...]");
            System.exit(2);
        }
        // Insertion order is kept, so the report at the end lists the pairs in the order they were
        // given on the command line.
        Set<FileMapping> mappings = new LinkedHashSet<>();
        for (int i = 0; i < args.length; i += 2) {
            File out = new File(args[i + 1]);
            // Taking the absolute file first gives a bare name such as "out.aar" a parent
            // directory to create; its plain getParentFile would be null.
            out.getAbsoluteFile().getParentFile().mkdirs();
            mappings.add(new FileMapping(new File(args[i]), out));
        }
        // config, reversedMode, rewritingSupportLib, useFallbackIfTypeIsMissing,
        // allowAmbiguousPackages, stripSignatures, dataBindingVersion
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        // copyUnmodifiedLibsAlso = true: always write <out>; skipLibsWithAndroidXReferences = false
        processor.transform2(mappings, true, false);
        for (FileMapping m : mappings) {
            System.out.println("jetified " + m.getFrom().getName() + " -> " + m.getTo());
        }
    }
}
