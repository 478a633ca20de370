#!/usr/bin/env python3
"""Regenerates the dependency block of pom.xml from a few roots (BUILD.md: Maven's own resolution
fails on Google's POMs). Reads Gradle module metadata where published, else the POM; the highest
version of each artifact wins and families are aligned to one version. Prints <dependency> rows."""
import json, re, sys, urllib.request, os
import xml.etree.ElementTree as ET

REPO = "https://repo1.maven.org/maven2"
CACHE = os.path.expanduser("~/.cache/deps-py")
ROOTS = """androidx.appcompat:appcompat:1.7.1 androidx.fragment:fragment-ktx:1.8.9
androidx.lifecycle:lifecycle-runtime-ktx:2.9.4 androidx.lifecycle:lifecycle-viewmodel-ktx:2.9.4
androidx.lifecycle:lifecycle-livedata:2.9.4 androidx.lifecycle:lifecycle-extensions:2.2.0
androidx.recyclerview:recyclerview:1.4.0 androidx.constraintlayout:constraintlayout:2.2.1
com.google.android.material:material:1.12.0 androidx.core:core-ktx:1.13.1
androidx.viewpager2:viewpager2:1.0.0 androidx.room:room-runtime:2.8.4 androidx.room:room-ktx:2.8.4
androidx.databinding:viewbinding:8.13.0 org.jetbrains.kotlinx:kotlinx-coroutines-android:1.8.1
com.squareup.okhttp3:okhttp:4.12.0 com.squareup.okhttp3:logging-interceptor:4.12.0
com.google.code.gson:gson:2.11.0 com.github.bumptech.glide:glide:4.16.0
io.github.cymchad:BaseRecyclerViewAdapterHelper:3.0.14 io.github.youth5201314:banner:2.2.3
io.github.jeremyliao:live-event-bus-x:1.8.0 com.google.crypto.tink:tink-android:1.17.0
org.jetbrains.kotlin:kotlin-parcelize-runtime:2.1.21 de.sciss:jump3r:1.0.5""".split()
DROP = {"androidx.databinding:databinding-runtime", "org.jetbrains.kotlin:kotlin-stdlib-common"}
FAMILIES = ["androidx.lifecycle", "androidx.collection", "androidx.activity", "androidx.fragment",
            "androidx.savedstate", "androidx.room", "androidx.sqlite", "androidx.appcompat",
            "org.jetbrains.kotlinx:kotlinx-coroutines", "androidx.core:core"]


def fetch(path):
    f = os.path.join(CACHE, path.replace("/", "_"))
    if os.path.exists(f):
        return open(f, "rb").read() or None
    try:
        data = urllib.request.urlopen(f"{REPO}/{path}").read()
    except Exception:
        data = b""
    os.makedirs(CACHE, exist_ok=True)
    open(f, "wb").write(data)
    return data or None


def vkey(v):
    return [int(x) if x.isdigit() else -1 for x in re.split(r"[.\-]", v)]


def family(ga):
    for fam in FAMILIES:
        if ga.startswith(fam) and not ga.startswith("androidx.core:core-") or ga == fam + "-ktx":
            return fam
    return ga


def from_module(g, a, v, data):
    m = json.loads(data)
    best = None
    for var in m.get("variants", []):
        at = var.get("attributes", {})
        if at.get("org.gradle.usage") != "java-runtime" or at.get("org.gradle.category", "library") != "library":
            continue
        rank = {"androidJvm": 0, "jvm": 1}.get(at.get("org.jetbrains.kotlin.platform.type"), 2)
        if best is None or rank < best[0]:
            best = (rank, var)
    if best is None:
        return None
    var = best[1]
    if "available-at" in var:
        t = var["available-at"]
        return ("redirect", t["group"], t["module"], t["version"])
    deps = []
    for d in var.get("dependencies", []):
        ver = d.get("version", {})
        ver = ver.get("strictly") or ver.get("requires") or ver.get("prefers")
        if ver and d.get("attributes", {}).get("org.gradle.category") != "platform":
            deps.append((d["group"], d["module"], ver.strip("[]")))
    files = var.get("files", [])
    kind = "aar" if any(f["name"].endswith(".aar") for f in files) else "jar"
    if not files:
        kind = None
    return ("ok", kind, deps)


def from_pom(g, a, v, data):
    txt = re.sub(rb'xmlns="[^"]+"', b"", data, count=1)
    root = ET.fromstring(txt)
    props = {"project.version": v, "version": v, "pom.version": v}
    for p in root.findall("properties/*"):
        props[p.tag] = (p.text or "").strip()
    par = root.find("parent")
    if par is not None:
        props.setdefault("project.parent.version", par.findtext("version"))
    sub = lambda s: re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s or "")
    kind = (root.findtext("packaging") or "jar").strip()
    kind = "aar" if kind == "aar" else "jar"
    deps = []
    for d in root.findall("dependencies/dependency"):
        if (d.findtext("scope") or "compile") not in ("compile", "runtime") or d.findtext("optional") == "true":
            continue
        ver = sub(d.findtext("version")).strip("[]")
        if ver and "${" not in ver:
            deps.append((sub(d.findtext("groupId")), sub(d.findtext("artifactId")), ver.split(",")[0]))
    return ("ok", kind, deps)


def describe(g, a, v):
    base = f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}"
    mod = fetch(base + ".module")
    if mod:
        r = from_module(g, a, v, mod)
        if r:
            return r
    pom = fetch(base + ".pom")
    if not pom:
        sys.exit(f"no pom for {g}:{a}:{v}")
    return from_pom(g, a, v, pom)


def resolve(forced):
    """One pass from the roots, family members raised to the versions in [forced]."""
    chosen, info = {}, {}
    queue = [tuple(r.split(":")) for r in ROOTS]
    while queue:
        g, a, v = queue.pop()
        ga = f"{g}:{a}"
        f = family(ga)
        if f in forced and vkey(forced[f]) > vkey(v) and fetch(f"{g.replace('.', '/')}/{a}/{forced[f]}/{a}-{forced[f]}.pom"):
            v = forced[f]
        if ga in DROP or (ga in chosen and vkey(chosen[ga]) >= vkey(v)):
            continue
        chosen[ga] = v
        r = describe(g, a, v)
        if r[0] == "redirect":
            info[ga] = None
            queue.append(r[1:])
            continue
        info[ga] = r[1]
        queue.extend(r[2])
    return chosen, info


def main():
    forced = {}
    while True:
        chosen, info = resolve(forced)
        fam_v = dict(forced)
        for ga, v in chosen.items():
            f = family(ga)
            if f != ga and (f not in fam_v or vkey(v) > vkey(fam_v[f])):
                fam_v[f] = v
        if fam_v == forced:
            break
        forced = fam_v
    out = []
    for ga in sorted(chosen):
        if info.get(ga) is None:
            continue
        g, a = ga.split(":")
        out.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{chosen[ga]}</version>"
                   f"<type>{info[ga]}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
                   f"</exclusion></exclusions></dependency>")
    print("\n".join(out))


main()
