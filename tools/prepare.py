#!/usr/bin/env python3
"""generate-sources step of pom.xml (BUILD.md): stages the sources that are in the build, puts the
AARs' classes on the classpath, compiles the app's and the AARs' resources with Debian's aapt v1
and writes R for the app and for every other package that reads one.
Usage: prepare.py "<excluded patterns, whitespace-separated>" (run from the project root)."""
import fnmatch, glob, os, re, shutil, subprocess, sys, zipfile, io

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PKG = "com.nornevio.qmmfcg"
# R packages that the code imports, or reads unimported in its own package
R_PACKAGES = """com.dream.baselib com.dream.common com.nornevio com.nornevio.qmmfcg.ringtone
com.dream.common.adn.wrrnua com.dream.common.adn.xemykk com.dream.common.api.model.dialog
com.dream.common.api.model.kppeztc com.dream.common.api.model.network.ui com.nornevio.fsstsdd
com.nornevio.helper.builder com.nornevio.llnsfkd com.nornevio.ludqewc com.nornevio.service
com.nornevio.tvikvi com.nornevio.ui.adapter app.util""".split()


def stage(excluded):
    out = os.path.join(T, "staged-src")
    shutil.rmtree(out, ignore_errors=True)
    for src in ("src/main/java", "stubs"):
        base = os.path.join(ROOT, src)
        for d, _, files in os.walk(base):
            for f in files:
                rel = os.path.relpath(os.path.join(d, f), base).replace(os.sep, "/")
                if src == "src/main/java" and any(rel.startswith(p) if p.endswith("/") else fnmatch.fnmatch(rel, p)
                                                  for p in excluded):
                    continue
                dst = os.path.join(out, rel)
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                shutil.copy2(os.path.join(d, f), dst)


def framework_attrs():
    dump = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"android:attr/(\w+):", dump))


def sanitize(res, known):
    """Rewrites a copy of an AAR's res (built for aapt2) so that aapt v1 and API 29 take it."""
    for d in os.listdir(res):
        m = re.search(r"-v(\d+)$", d)
        if m and int(m.group(1)) > 29:
            shutil.rmtree(os.path.join(res, d))
    macros = {}
    files = glob.glob(os.path.join(res, "*", "*.xml"))
    for f in files:
        for name, val in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding="utf-8").read()):
            macros[name] = val
    for f in files:
        s = open(f, encoding="utf-8").read()
        o = s
        s = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", s)
        s = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], s)
        s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', s)
        s = re.sub(r'(<attr name="android:\w+")\s+format="[^"]*"', r"\1", s)
        s = re.sub(r'<attr format="[^"]*" (name="android:\w+")', r"<attr \1", s)
        if "/layout" in f:
            s = s.replace('"@id/', '"@+id/')
        # framework attrs that API 29 lacks: dropped from XML and styles, kept as local styleable entries
        s = re.sub(r'\s*android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in known else "", s)
        s = re.sub(r'\s*<item name="android:(\w+)">[^<]*</item>', lambda m: m.group(0) if m.group(1) in known else "", s)
        s = re.sub(r'<attr name="android:(\w+)"\s*/>',
                   lambda m: m.group(0) if m.group(1) in known else f'<attr name="android_{m.group(1)}" format="reference|float|integer|dimension|color|boolean|string"/>', s)
        if s != o:
            open(f, "w", encoding="utf-8").write(s)


def aars():
    """Unpacks each AAR: classes onto target/classes, res into a sanitized copy. Returns (res dirs, packages)."""
    classes = os.path.join(T, "classes")
    os.makedirs(classes, exist_ok=True)
    known = framework_attrs()
    res_dirs, pkgs = [], set()
    for aar in sorted(glob.glob(os.path.join(T, "aars", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            for e in z.namelist():
                if e == "classes.jar" or (e.startswith("libs/") and e.endswith(".jar")):
                    zipfile.ZipFile(io.BytesIO(z.read(e))).extractall(classes)
            m = re.search(r'package="([^"]+)"', z.read("AndroidManifest.xml").decode("utf-8"))
            if m:
                pkgs.add(m.group(1))
            if any(e.startswith("res/") and not e.endswith("/") for e in z.namelist()):
                dst = os.path.join(T, "aar-res", name)
                shutil.rmtree(dst, ignore_errors=True)
                z.extractall(os.path.join(T, "aar-res-tmp"), [e for e in z.namelist() if e.startswith("res/")])
                shutil.move(os.path.join(T, "aar-res-tmp", "res"), dst)
                sanitize(dst, known)
                res_dirs.append(dst)
    return res_dirs, pkgs


def resources(res_dirs, pkgs):
    gen = os.path.join(T, "staged-src")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", "src/main/AndroidManifest.xml",
           "-S", "src/main/res"]
    for d in res_dirs:
        cmd += ["-S", d]
    cmd += ["-A", "src/main/assets", "-I", FRAMEWORK, "-J", gen, "-F", os.path.join(T, "resources.ap_")]
    subprocess.run(cmd, check=True, cwd=ROOT)
    r_path = os.path.join(gen, *APP_PKG.split("."), "R.java")
    r = open(r_path, encoding="utf-8").read().replace("public static final class", "public static class")
    open(r_path, "w", encoding="utf-8").write(r)
    inner = re.findall(r"public static class (\w+)", r)
    for pkg in sorted((set(R_PACKAGES) | pkgs) - {APP_PKG}):
        body = "".join(f"  public static final class {c} extends {APP_PKG}.R.{c} {{}}\n" for c in inner)
        path = os.path.join(gen, *pkg.split("."), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, "w", encoding="utf-8").write(f"package {pkg};\n\npublic final class R {{\n{body}}}\n")


os.chdir(ROOT)
stage(sys.argv[1].split() if len(sys.argv) > 1 else [])
resources(*aars())
