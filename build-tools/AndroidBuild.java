// The Android steps of the Maven build (run by exec-maven-plugin in generate-sources):
// unpacks the AARs Maven resolved (their classes go to target/classes, test-only ones to
// target/test-classes), links the app's and the AARs' resources with Debian's aapt into a
// resources APK, writes R.java (final ids) for the app and each library package, and the
// test_config.properties that Robolectric reads.
// Usage: java build-tools/AndroidBuild.java <project dir> <target dir>
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Resolves the AARs, links resources and writes R classes in two aapt passes, so that some
 * resource ids stay fixed. main reads the AAR lists. unpack copies each AAR's classes and adds its
 * fixed-up res folder to resDirs and its package to extraPackages. A first aapt run without pins
 * only yields R.txt. writePublicXml turns the pinned R.java and that R.txt into a public.xml, and
 * a second run with that file as an extra resource folder writes the APK and the R.java files.
 * extraPackages is static state that unpack fills and only the pinned pass reads, so every unpack
 * must finish before either aapt call.
 */
public class AndroidBuild {
    /**
     * Passed to aapt as -I, so app and AAR resources can refer to the platform's android:
     * resources.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Written as android_custom_package, and kept out of extraPackages because aapt already writes
     * this package's R from the manifest.
     */
    static final String APP_PACKAGE = "com.prirerex.pgm2";
    // Ids the first commit pins in its own src/main/java/androidx/cardview/R.java.
    static final String PINNED_R = "src/main/java/androidx/cardview/R.java";

    /**
     * args[0] is the project folder and args[1] the Maven target folder. The steps run in a fixed
     * order: unpack all AARs, pass 1 for R.txt, public.xml, pass 2, then the properties file.
     */
    public static void main(String[] args) throws Exception {
        Path project = Paths.get(args[0]), target = Paths.get(args[1]);
        Path aars = target.resolve("aars");
        // Each list is one line of AAR paths split by the path separator; a missing file gives an
        // empty list.
        List<String> main = readList(aars.resolve("main.txt")), test = readList(aars.resolve("test.txt"));
        // An AAR on both lists is handled only as a main one, so its classes go to target/classes
        // once and not again to test-classes.
        test.removeAll(main);
        List<Path> resDirs = new ArrayList<>();
        // Only main AARs pass a resDirs list, so only they add resources and R packages.
        for (String aar : main) unpack(Paths.get(aar), aars, target.resolve("classes"), resDirs);
        // null resDirs makes unpack stop after copying classes, so test-only AARs add no resources
        // or packages.
        for (String aar : test) unpack(Paths.get(aar), aars, target.resolve("test-classes"), null);

        Path manifest = project.resolve("src/main/AndroidManifest.xml");
        Path pins = aars.resolve("pins");
        // Clears pins so the folder holds only the public.xml written below.
        deleteTree(pins);
        Path pass1 = aars.resolve("pass1");
        Files.createDirectories(pass1);
        // Pass 1: no pins and no extra packages. R.txt and the throwaway R.java both go to pass1,
        // so the ids aapt assigns unpinned can be read back.
        aapt(project, manifest, resDirs, null, pass1, target.resolve("pass1.ap_"), pass1);
        // Needs pass 1's R.txt, so it must run after the first aapt call and before the second.
        writePublicXml(project.resolve(PINNED_R), pass1.resolve("R.txt"), pins.resolve("values/public.xml"));

        Path gen = target.resolve("generated-sources/r");
        // Starts from an empty folder, so no R.java from an earlier run's package list is left
        // behind.
        deleteTree(gen);
        Files.createDirectories(gen);
        Path apk = target.resolve("resources.ap_");
        // Pass 2 adds pins/values/public.xml as a resource folder, writes R.txt into aars and
        // writes R.java for the app and each extra package into gen.
        aapt(project, manifest, resDirs, pins, aars, apk, gen);

        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // Absolute paths, so Robolectric finds the files whatever its working folder is.
        Files.writeString(config, "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
                + "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                + "android_merged_assets=" + project.resolve("src/main/assets").toAbsolutePath() + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    /** Library packages that get an R (the same symbols as the app's); not androidx.cardview, whose R is pinned. */
    static final Set<String> extraPackages = new TreeSet<>();

    /**
     * Runs aapt once. pins, if not null, turns on the pinned pass; symbols is the folder that gets
     * R.txt; gen gets the R.java tree. Throws if aapt exits with a non-zero code.
     */
    static void aapt(Path project, Path manifest, List<Path> resDirs, Path pins, Path symbols, Path apk, Path gen)
            throws Exception {
        // -f overwrites an existing APK, --no-crunch copies PNGs as they are, and
        // --auto-add-overlay lets later -S folders add resources that earlier ones lack.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--no-crunch", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", FRAMEWORK, "-F", apk.toString(),
                "--output-text-symbols", symbols.toString()));
        Path assets = project.resolve("src/main/assets");
        // -A is added only when the app has an assets folder.
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        // The app's res is the first -S; aapt gives earlier -S folders precedence, so the app's
        // resources win over pins and AAR resources of the same name.
        cmd.addAll(List.of("-S", project.resolve("src/main/res").toString()));
        if (pins != null) cmd.addAll(List.of("-S", pins.toString()));
        for (Path r : resDirs) cmd.addAll(List.of("-S", r.toString()));
        // -m creates the package folders under gen, so R.java lands at a path that matches its
        // package.
        cmd.addAll(List.of("-m", "-J", gen.toString()));
        // Package names are joined with ':', for example "androidx.appcompat:androidx.core". Pass
        // 1 never adds them.
        if (pins != null && !extraPackages.isEmpty()) cmd.addAll(List.of("--extra-packages", String.join(":", extraPackages)));
        // inheritIO sends aapt's output to the Maven log.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }

    /**
     * Example: "a.aar:b.aar\n" becomes [a.aar, b.aar]. Trim removes the final newline, and empty
     * pieces such as those from "a.aar::b.aar" are skipped.
     */
    static List<String> readList(Path file) throws IOException {
        List<String> out = new ArrayList<>();
        if (!Files.exists(file)) return out;
        for (String s : Files.readString(file).trim().split(File.pathSeparator)) if (!s.isBlank()) out.add(s);
        return out;
    }

    /** Unzips one AAR once, copies its classes into classesDir and notes its res/ folder and package. */
    static void unpack(Path aar, Path aars, Path classesDir, List<Path> resDirs) throws IOException {
        // One folder per AAR, named after the file without ".aar": x-1.0.aar unpacks into
        // aars/x-1.0.
        Path dir = aars.resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
        // The marker is named after the classes folder (.done-classes or .done-test-classes), so
        // copying into one target does not count as copying into the other.
        Path done = dir.resolve(".done-" + classesDir.getFileName());
        // An existing AndroidManifest.xml is taken to mean the AAR was already unzipped, so later
        // builds skip unzipping.
        if (!Files.exists(dir.resolve("AndroidManifest.xml"))) unzip(Files.newInputStream(aar), dir, null);
        if (!Files.exists(done)) {
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs")))
                try (DirectoryStream<Path> s = Files.newDirectoryStream(dir.resolve("libs"), "*.jar")) { s.forEach(jars::add); }
            // Only .class entries are taken, and module-info.class is left out.
            for (Path jar : jars) unzip(Files.newInputStream(jar), classesDir, n -> n.endsWith(".class") && !n.endsWith("module-info.class"));
            // Created only after every jar is copied, so a run that fails partway copies the
            // classes again next time.
            Files.createFile(done);
        }
        // Test AARs stop here: their classes are copied, but they give no package and no
        // resources.
        if (resDirs == null) return;
        // Uses the first package="..." attribute found anywhere in the manifest text.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
        // androidx.cardview gets no generated R, since the project's own pinned R.java provides
        // it. The TreeSet removes duplicates and keeps --extra-packages sorted.
        if (m.find() && !m.group(1).equals("androidx.cardview") && !m.group(1).equals(APP_PACKAGE)) extraPackages.add(m.group(1));
        Path res = dir.resolve("res");
        // An AAR without res adds nothing to resDirs, though its package was still recorded above.
        if (!Files.isDirectory(res)) return;
        Path fixed = dir.resolve("res-aapt1");
        // The fixed copy is made only when res-aapt1 does not exist yet; later runs reuse the
        // earlier copy.
        if (!Files.isDirectory(fixed)) copyFixed(res, fixed);
        resDirs.add(fixed);
    }

    /** Copies an AAR's res/ folder, rewriting the three things aapt v1 rejects. */
    static void copyFixed(Path from, Path to) throws IOException {
        // Files.walk lists each folder before its contents, so each output folder exists before
        // its files are written.
        try (var files = Files.walk(from)) {
            for (Path f : (Iterable<Path>) files::iterator) {
                Path out = to.resolve(from.relativize(f).toString());
                if (Files.isDirectory(f)) { Files.createDirectories(out); continue; }
                // The name of the folder that holds the file, for example values-v21 or layout,
                // decides which rewrites apply.
                String folder = f.getParent().getFileName().toString();
                // Files that are not XML, such as images, are copied unchanged.
                if (!f.toString().endsWith(".xml")) { Files.copy(f, out); continue; }
                String xml = Files.readString(f);
                if (folder.startsWith("values")) {
                    // Example: <id name="x"/> becomes <item type="id" name="x"/>.
                    xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                    // Only attr tags that name an android: attribute lose their format, for
                    // example <attr name="android:textSize" format="dimension"/> becomes <attr
                    // name="android:textSize"/>. quoteReplacement keeps any '$' or '\' in the tag
                    // literal.
                    xml = Pattern.compile("<attr [^>]*name=\"android:[^>]*>").matcher(xml)
                            .replaceAll(r -> Matcher.quoteReplacement(r.group().replaceAll("\\s*format=\"[^\"]*\"", "")));
                } else if (folder.startsWith("layout")) {
                    // Layout references "@id/x" become "@+id/x", so the layout declares the id
                    // instead of only referring to it.
                    xml = xml.replace("\"@id/", "\"@+id/");
                }
                Files.writeString(out, xml);
            }
        }
    }

    /** Pins the cardview ids and, above them, the first entry of every other resource type. */
    static void writePublicXml(Path pinnedR, Path rTxt, Path out) throws IOException {
        // The output has two parts: each id from the pinned R.java, then one entry at index 0 for
        // every other type in R.txt, with each of those types put in its own type slot above the
        // pinned ones.
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        Set<String> pinnedTypes = new HashSet<>();
        int maxType = 0;
        String type = null;
        // type holds the name of the nested class last opened, such as attr or style, and applies
        // to the constants that follow it.
        for (String line : Files.readAllLines(pinnedR)) {
            Matcher c = Pattern.compile("class (\\w+) \\{").matcher(line);
            if (c.find()) type = c.group(1);
            // Only app-range ids, 0x7f followed by six lowercase hex digits, are matched.
            Matcher m = Pattern.compile("public static final int (\\w+) = (0x7f[0-9a-f]{6});").matcher(line);
            // styleable constants are skipped because they are not resource ids and aapt has no
            // public type for them.
            if (m.find() && !"styleable".equals(type)) {
                // Example: 0x7f040002 parses to 0x7f040002, and its type byte (bits 16 to 23) is
                // 0x04.
                int id = Integer.parseInt(m.group(2).substring(2), 16);
                pinnedTypes.add(type);
                maxType = Math.max(maxType, (id >> 16) & 0xff);
                // R field names use '_' where style names use '.', so Base_CardView is pinned as
                // Base.CardView.
                xml.append("  <public type=\"").append(type).append("\" name=\"").append(type.equals("style") ? m.group(1).replace('_', '.') : m.group(1))
                        .append("\" id=\"").append(m.group(2)).append("\"/>\n");
            }
        }
        // LinkedHashMap keeps types in the order they first appear in R.txt, which decides which
        // type gets which slot.
        Map<String, String> firstOfType = new LinkedHashMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            String[] p = line.split(" ");
            // R.txt lines look like "int attr foo 0x7f010000". "int[] styleable ..." fails the
            // "int" test, and putIfAbsent keeps the first name of each type.
            if (p[0].equals("int") && !p[1].equals("styleable") && !pinnedTypes.contains(p[1])) firstOfType.putIfAbsent(p[1], p[2]);
        }
        // Example: if the pinned ids reach type 0x04, the first unpinned type gets 0x7f050000, the
        // next 0x7f060000, and so on.
        int next = maxType + 1;
        for (Map.Entry<String, String> e : firstOfType.entrySet()) {
            String name = e.getKey().equals("style") ? e.getValue().replace('_', '.') : e.getValue();
            xml.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x7f%02x0000\"/>%n", e.getKey(), name, next++));
        }
        Files.createDirectories(out.getParent());
        Files.writeString(out, xml.append("</resources>\n").toString());
    }

    /**
     * Decides, by entry name, which zip entries unzip writes; a null filter takes every entry.
     */
    interface NameFilter { boolean accept(String name); }

    /**
     * Writes each accepted file entry under dir, replacing files already there. The stream is
     * closed at the end.
     */
    static void unzip(InputStream in, Path dir, NameFilter filter) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (e.isDirectory() || (filter != null && !filter.accept(e.getName()))) continue;
                Path out = dir.resolve(e.getName()).normalize();
                // Entries whose normalized path leaves dir, such as "../x", are skipped.
                if (!out.startsWith(dir)) continue;
                Files.createDirectories(out.getParent());
                // Copies only the current entry's bytes; the next getNextEntry moves on.
                Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * A missing folder is a no-op.
     */
    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (var s = Files.walk(dir)) {
            // Reverse order puts each child before its parent, so folders are empty by the time
            // they are deleted.
            s.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
    }
}
