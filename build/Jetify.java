// Maps the support-library names in the unpacked SmartRefreshLayout classes to their AndroidX
// names, as Jetifier does for an Android build. Arguments: the class folder, then the packages.
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Rewrites in place every .class file under each package folder named in the arguments, so that
 * class references starting with a NAMES key use the mapped name instead.
 */
public class Jetify {
    /**
     * Keys are internal-name prefixes with slashes. Two keys overlap, the ViewPager one and
     * "android/support/v4/view/", which is why map looks for the longest match and not the first
     * one.
     */
    static final Map<String, String> NAMES = Map.of(
            "android/support/annotation/", "androidx/annotation/",
            "android/support/v4/app/", "androidx/fragment/app/",
            "android/support/v4/content/", "androidx/core/content/",
            "android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager",
            "android/support/v4/view/", "androidx/core/view/",
            "android/support/v4/widget/", "androidx/core/widget/",
            "android/support/v7/widget/", "androidx/recyclerview/widget/",
            "android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout",
            "android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout");

    /**
     * args[0] is the root folder and each later argument is a folder under it. With fewer than two
     * arguments the method does nothing.
     */
    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                String best = null;
                for (String from : NAMES.keySet()) {
                    // Map.of has no fixed iteration order, so this keeps the longest matching key.
                    // For example, "android/support/v4/view/ViewPager$1" matches both view keys
                    // and becomes "androidx/viewpager/widget/ViewPager$1".
                    if (name.startsWith(from) && (best == null || from.length() > best.length())) best = from;
                }
                // A name that matches no key comes back unchanged, including names that are
                // already mapped.
                return best == null ? name : NAMES.get(best) + name.substring(best.length());
            }
        };
        for (int i = 1; i < args.length; i++) {
            // Joins the root and the package path, so "out" and "a/b" give out/a/b. A folder that
            // is missing is skipped on the next line.
            Path dir = Path.of(args[0], args[i]);
            if (!Files.isDirectory(dir)) continue;
            // Files.walk recurses into subfolders. The paths are collected into a list before any
            // file is rewritten.
            for (Path p : Files.walk(dir).filter(f -> f.toString().endsWith(".class")).toList()) {
                // With flags 0 on the writer and the reader, the frames and max values read from
                // the file are kept as they are, with only their names remapped, and are not
                // recomputed.
                ClassWriter writer = new ClassWriter(0);
                new ClassReader(Files.readAllBytes(p)).accept(new ClassRemapper(writer, remapper), 0);
                // Overwrites the file it read. A second run changes nothing, because mapped names
                // no longer match a key.
                Files.write(p, writer.toByteArray());
            }
        }
    }
}
