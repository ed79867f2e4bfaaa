#!/usr/bin/env python3
"""Prepares the Android side of the build (run by Maven in generate-sources).

Unpacks each AAR that copy-dependencies put in target/aars: its classes.jar and
libs/*.jar go into target/classes, its res/ is patched for aapt v1 and the API
29 framework.  Then Debian's aapt builds R.java for the app and every package
whose R the code or an AAR needs, and the resource table target/android/
resources.ap_, and test_config.properties tells Robolectric where they are.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.abspath(sys.argv[1]) if len(sys.argv) > 1 else os.path.join(BASE, "target")
LEFT_OUT = sys.argv[2] if len(sys.argv) > 2 else os.path.join(BASE, "left-out.txt")
APP_PACKAGE = "com.garnozo.mobile"
CODE_R_PACKAGES = ["com.netease.nim.uikit", "com.pelridor.xchat_core", "com.pelridor.xchat_framework"]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def patch_xml(text, macros):
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
    # aapt v1 has no <macro>: put each macro's value where it is used.
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
    text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    return text.replace("android:lStar", "android_lStar").replace("?android_lStar", "?attr/android_lStar")


def unpack(aar, out):
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    patch_res(out)


def copy_classes(out, classes):
    for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
        if not os.path.exists(jar):
            continue
        with zipfile.ZipFile(jar) as j:
            for name in j.namelist():
                if name.endswith("/") or name in ("META-INF/MANIFEST.MF", "module-info.class") \
                        or name.startswith("META-INF/versions/") or name.endswith("module-info.class"):
                    continue
                dest = os.path.join(classes, name)
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                with open(dest, "wb") as f:
                    f.write(j.read(name))


def patch_res(out):
    # The framework here is API 29: resources for newer APIs cannot link against it.
    for d in glob.glob(os.path.join(out, "res", "*-v*")):
        m = re.search(r"-v(\d+)$", d)
        if m and int(m.group(1)) > 29:
            shutil.rmtree(d)
    macros = {}
    for xml in glob.glob(os.path.join(out, "res", "values*", "*.xml")):
        with open(xml, encoding="utf-8") as f:
            macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', f.read()))
    for xml in glob.glob(os.path.join(out, "res", "*", "*.xml")):
        with open(xml, encoding="utf-8") as f:
            text = f.read()
        with open(xml, "w", encoding="utf-8") as f:
            text = patch_xml(text, macros)
            if "/values" not in xml:
                text = text.replace('"@id/', '"@+id/')
            f.write(text)


def write_r(rdir, r_txt):
    """Rewrites aapt's R classes: the app's and the project modules' in full, each library's
    with just the names its R.txt lists (as the Android build does), all without comments."""
    app = os.path.join(rdir, *APP_PACKAGE.split("."), "R.java")
    with open(app, encoding="utf-8") as f:
        text = f.read()
    fields = {}
    heads = list(re.finditer(r"public static final class (\w+) \{", text))
    for i, h in enumerate(heads):
        body = text[h.end():heads[i + 1].start() if i + 1 < len(heads) else len(text)]
        for m in re.finditer(r"public static final (int(?:\[\])?) (\w+)\s*=\s*(\{[^}]*\}|[^;]+);", body):
            fields.setdefault(h.group(1), []).append((m.group(1), m.group(2), m.group(3)))
    shutil.rmtree(rdir)
    for package in [APP_PACKAGE] + CODE_R_PACKAGES + sorted(r_txt):
        keep = r_txt.get(package)
        out = ["package %s;" % package, "public final class R {"]
        for typ, items in fields.items():
            out.append("  public static final class %s {" % typ)
            for kind, name, value in items:
                if keep is None or (typ, name) in keep:
                    out.append("    public static final %s %s = %s;" % (kind, name, " ".join(value.split())))
            out.append("  }")
        out.append("}")
        path = os.path.join(rdir, *package.split("."), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, "w", encoding="utf-8") as f:
            f.write("\n".join(out) + "\n")


def filter_sources():
    """Mirrors src/main/java into target/filtered-src, less the files on left-out.txt."""
    src, dst = os.path.join(BASE, "src", "main", "java"), os.path.join(T, "filtered-src")
    with open(LEFT_OUT, encoding="utf-8") as f:
        left_out = {line.strip() for line in f if line.strip()}
    wanted = set()
    for root, _, files in os.walk(src):
        for name in files:
            rel = os.path.relpath(os.path.join(root, name), src)
            if rel not in left_out:
                wanted.add(rel)
    for root, _, files in os.walk(dst):
        for name in files:
            rel = os.path.relpath(os.path.join(root, name), dst)
            if rel not in wanted:
                os.remove(os.path.join(root, name))
    for rel in wanted:
        a, b = os.path.join(src, rel), os.path.join(dst, rel)
        if not os.path.exists(b) or os.path.getmtime(a) > os.path.getmtime(b) or os.path.getsize(a) != os.path.getsize(b):
            os.makedirs(os.path.dirname(b), exist_ok=True)
            shutil.copy2(a, b)


def main():
    filter_sources()
    classes = os.path.join(T, "classes")
    os.makedirs(classes, exist_ok=True)
    res_dirs, packages, r_txt = [], [], {}
    for aar in sorted(glob.glob(os.path.join(T, "aars", "*.aar"))):
        out = os.path.join(T, "aar", os.path.basename(aar)[:-4])
        if not os.path.exists(os.path.join(out, ".done")):
            shutil.rmtree(out, ignore_errors=True)
            unpack(aar, out)
            open(os.path.join(out, ".done"), "w").close()
        # A stamp inside target/classes: deleting that folder brings the library classes back.
        stamp = os.path.join(classes, "META-INF", "aar-" + os.path.basename(out) + ".copied")
        if not os.path.exists(stamp):
            copy_classes(out, classes)
            os.makedirs(os.path.dirname(stamp), exist_ok=True)
            open(stamp, "w").close()
        if os.path.isdir(os.path.join(out, "res")) and os.listdir(os.path.join(out, "res")):
            res_dirs.append(os.path.join(out, "res"))
        rtxt = os.path.join(out, "R.txt")
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            with open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8") as f:
                m = re.search(r'package="([^"]+)"', f.read())
            if m and m.group(1) not in packages:
                packages.append(m.group(1))
            if m:
                with open(rtxt, encoding="utf-8") as f:
                    names = r_txt.setdefault(m.group(1), set())
                    names.update(tuple(line.split()[1:3]) for line in f if line.strip())
    for p in CODE_R_PACKAGES:
        if p not in packages:
            packages.append(p)
    rdir = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(rdir, ignore_errors=True)
    os.makedirs(rdir)
    os.makedirs(os.path.join(T, "android"), exist_ok=True)
    # The AARs' own styles need the attrs of the newer attribute android_lStar.
    own = os.path.join(T, "android", "extra-res", "values")
    os.makedirs(own, exist_ok=True)
    with open(os.path.join(own, "attrs.xml"), "w") as f:
        f.write('<resources><attr name="android_lStar" format="float"/></resources>\n')
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(BASE, "src", "main", "AndroidManifest.xml"),
           "-S", os.path.join(BASE, "src", "main", "res"), "-S", os.path.dirname(own)]
    for d in res_dirs:
        cmd += ["-S", d]
    assets = os.path.join(BASE, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-I", FRAMEWORK, "--custom-package", APP_PACKAGE, "--extra-packages", ":".join(packages),
            "-J", rdir, "-F", os.path.join(T, "android", "resources.ap_")]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit(r.returncode)
    write_r(rdir, r_txt)
    cfg = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml')}\n"
                f"android_resource_apk={os.path.join(T, 'android', 'resources.ap_')}\n"
                f"android_custom_package={APP_PACKAGE}\n")


if __name__ == "__main__":
    main()
