#!/usr/bin/env python3
"""Write R.java for each library package, as AGP does: the symbols of the AAR's own R.txt, with
the ids aapt gave the app (the app's R.txt).  usage: gen-lib-r.py APP_R_TXT OUT_DIR PACKAGE=AAR_R_TXT...
"""
import os, sys
from collections import defaultdict

def read(path):
    out = {}
    for line in open(path, encoding="utf-8"):
        parts = line.split(None, 3)
        if len(parts) == 4:
            out[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return out

app = read(sys.argv[1])
by_pkg = defaultdict(dict)        # several AARs can share a package (core, core-ktx)
for spec in sys.argv[3:]:
    pkg, rtxt = spec.split("=", 1)
    by_pkg[pkg].update(read(rtxt))
for pkg, symbols in by_pkg.items():
    classes = defaultdict(list)
    for key in symbols:
        # an index of an android: attr that the API 29 framework lacks (lStar): its app: twin's
        twin = (key[0], key[1].replace("_android_", "_", 1))
        if key in app or twin in app:
            kind, value = app.get(key, app.get(twin))
            classes[key[0]].append(f"public static final {kind} {key[1]}={value};")
    d = os.path.join(sys.argv[2], *pkg.split("."))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "R.java"), "w", encoding="utf-8") as f:
        f.write(f"package {pkg};\n\npublic final class R {{\n")
        for typ in sorted(classes):
            f.write(f"  public static final class {typ} {{\n    " + "\n    ".join(classes[typ]) + "\n  }\n")
        f.write("}\n")
