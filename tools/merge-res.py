#!/usr/bin/env python3
"""Merge the app's res/ and every AAR's res/ into one folder that Debian's aapt (aapt1, API 29
framework-res.apk) accepts, as AGP's merger would: the first RES_DIR wins each value and file;
each <attr> is defined once at top level (format-less ones get every format); <id name>
shorthand and every pinned or @+id/ id are declared as values; -v30+ folders and android:
attributes the framework lacks are dropped.

usage: merge-res.py FRAMEWORK_RES OUT_DIR RES_DIR...   (highest priority first: the app's)
"""
import os, re, shutil, subprocess, sys, xml.etree.ElementTree as ET

ANY_FORMAT = "reference|string|integer|boolean|color|float|dimension|fraction"
for prefix, uri in (("android", "http://schemas.android.com/apk/res/android"),
                    ("xliff", "urn:oasis:names:tc:xliff:document:1.2"),
                    ("tools", "http://schemas.android.com/tools"),
                    ("app", "http://schemas.android.com/apk/res-auto")):
    ET.register_namespace(prefix, uri)

def aapt_dump(what, apk):
    return subprocess.run(["aapt", "dump", what, apk], capture_output=True, text=True).stdout

def api_of(folder):
    return max([int(q[1:]) for q in folder.split("-")[1:] if re.fullmatch(r"v\d+", q)] or [0])

def key_of(el):
    if el.tag == "item":
        return (el.get("type"), el.get("name"))
    tag = {"string-array": "array", "integer-array": "array", "declare-styleable": "styleable"}
    return (tag.get(el.tag, el.tag), el.get("name"))

fw_apk, out, res_dirs = sys.argv[1], sys.argv[2], sys.argv[3:]
fw = set(re.findall(r"spec resource 0x01[0-9a-f]{6} android:attr/(\w+): flags=0x40000000",
                    aapt_dump("resources", fw_apk)))
m = re.search(r"versionCode='(\d+)'", aapt_dump("badging", fw_apk))
max_api = int(m.group(1)) if m else 29
android_ok = lambda n: not n.startswith("android:") or n[8:] in fw
values, attr_defs, attr_seen, ids, files = {}, {}, [], [], {}

for res in filter(os.path.isdir, res_dirs):
    for folder in sorted(os.listdir(res)):
        src_dir = os.path.join(res, folder)
        if not os.path.isdir(src_dir) or api_of(folder) > max_api:
            continue
        if folder.split("-")[0] != "values":
            for fn in sorted(os.listdir(src_dir)):
                files.setdefault(os.path.join(folder, fn), os.path.join(src_dir, fn))
            continue
        vals = values.setdefault(folder, {})
        for fn in sorted(f for f in os.listdir(src_dir) if f.endswith(".xml")):
            for el in ET.parse(os.path.join(src_dir, fn)).getroot():
                if not isinstance(el.tag, str) or el.tag in ("eat-comment", "skip"):
                    continue
                if el.tag == "id":
                    el.tag = "item"
                    el.set("type", "id")
                if el.tag == "public":
                    if el.get("type") == "id":
                        ids.append(el.get("name"))
                    vals[("public", el.get("type"), el.get("name"))] = el
                    continue
                for a in [el] if el.tag == "attr" else el.findall("attr") if el.tag == "declare-styleable" else []:
                    n = a.get("name")
                    if not n.startswith("android:"):
                        attr_seen.append(n)
                        if (a.get("format") or len(a)) and n not in attr_defs:
                            attr_defs[n] = a
                if el.tag != "attr":
                    vals.setdefault(key_of(el), el)

for n in attr_seen:
    attr_defs.setdefault(n, ET.Element("attr", {"name": n, "format": ANY_FORMAT}))
for src in files.values():
    if src.endswith(".xml"):
        ids += re.findall(r'"@\+id/([\w.]+)"', open(src, encoding="utf-8").read())
base = values.setdefault("values", {})
values["values"] = {("id", n): ET.Element("item", {"type": "id", "name": n})
                    for n in dict.fromkeys(ids) if ("id", n) not in base}
values["values"].update(base)

shutil.rmtree(out, ignore_errors=True)
for rel, src in files.items():
    dst = os.path.join(out, rel)
    os.makedirs(os.path.dirname(dst), exist_ok=True)
    if src.endswith(".xml"):
        text = open(src, encoding="utf-8").read()
        text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in fw else "", text)
        open(dst, "w", encoding="utf-8").write(text)
    else:
        shutil.copyfile(src, dst)

for folder, vals in values.items():
    root = ET.Element("resources")
    if folder == "values":
        for el in attr_defs.values():
            ET.SubElement(root, "attr", dict(el.attrib)).extend(list(el))
    for el in vals.values():
        if el.tag == "declare-styleable":
            s = ET.SubElement(root, "declare-styleable", {"name": el.get("name")})
            for n in dict.fromkeys(a.get("name") for a in el.findall("attr")):
                if android_ok(n):
                    ET.SubElement(s, "attr", {"name": n})
            continue
        if el.tag == "style":
            for item in [i for i in el if not android_ok(i.get("name", ""))]:
                el.remove(item)
        root.append(el)
    os.makedirs(os.path.join(out, folder), exist_ok=True)
    ET.ElementTree(root).write(os.path.join(out, folder, "values.xml"), encoding="utf-8", xml_declaration=True)
print(f"merge-res: {len(res_dirs)} res folders -> {out}: {len(files)} files, "
      f"{sum(map(len, values.values()))} values, {len(attr_defs)} attrs")
