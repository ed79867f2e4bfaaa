#!/usr/bin/env python3
"""Writes the whole dependency closure of tools/deps.txt into pom.xml.

Maven 3.8 cannot walk the AndroidX POM graph (exact ranges between siblings,
AAR dependencies declared without a type), so this walks the POMs itself:
for every artifact it keeps the highest version asked anywhere (or the pin
given in deps.txt), skips Kotlin-multiplatform root artifacts that only point
at their -android/-jvm variant, and writes each artifact as a direct
dependency with a *:* exclusion and <type>aar</type> where its packaging says
so.  POMs are cached under ~/.cache/pomcache.
"""
import os, re, sys, urllib.request, xml.etree.ElementTree as ET

REPO = "https://repo.maven.apache.org/maven2/"
CACHE = os.path.expanduser("~/.cache/pomcache")
HERE = os.path.dirname(os.path.abspath(__file__))
POM = os.path.join(HERE, "..", "pom.xml")


def vkey(v):
    return [(0, int(p)) if p.isdigit() else (-1, p) for p in re.split(r"[.\-]", v)]


def fetch(g, a, v):
    rel = f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"
    path = os.path.join(CACHE, rel)
    if not os.path.exists(path):
        os.makedirs(os.path.dirname(path), exist_ok=True)
        try:
            data = urllib.request.urlopen(REPO + rel, timeout=60).read()
        except Exception as e:
            print(f"missing {g}:{a}:{v} ({e})", file=sys.stderr)
            return None
        with open(path, "wb") as f:
            f.write(data)
    root = ET.parse(path).getroot()
    for el in root.iter():
        el.tag = el.tag.split("}")[-1]
    return root


class Pom:
    def __init__(self, g, a, v):
        self.root = fetch(g, a, v)
        self.props, self.managed = {}, {}
        if self.root is None:
            return
        par = self.root.find("parent")
        if par is not None:
            p = Pom(par.findtext("groupId"), par.findtext("artifactId"), par.findtext("version"))
            self.props.update(p.props)
            self.managed.update(p.managed)
        self.props.update({"project.version": v, "project.groupId": g, "pom.version": v, "version": v})
        for pr in self.root.find("properties") if self.root.find("properties") is not None else []:
            self.props[pr.tag] = (pr.text or "").strip()
        for d in self.root.findall("dependencyManagement/dependencies/dependency"):
            dg, da, dv = (self.sub(d.findtext(k)) for k in ("groupId", "artifactId", "version"))
            if d.findtext("scope") == "import":
                self.managed.update(Pom(dg, da, dv).managed)
            else:
                self.managed[(dg, da)] = dv

    def sub(self, s):
        if s is None:
            return None
        for _ in range(5):
            s = re.sub(r"\$\{([^}]+)\}", lambda m: self.props.get(m.group(1), m.group(0)), s)
        return s.strip()

    def packaging(self):
        return (self.root.findtext("packaging") or "jar").strip() if self.root is not None else "jar"

    def deps(self):
        out = []
        if self.root is None:
            return out
        for d in self.root.findall("dependencies/dependency"):
            scope = d.findtext("scope") or "compile"
            if scope not in ("compile", "runtime") or (d.findtext("optional") or "").strip() == "true":
                continue
            g, a = self.sub(d.findtext("groupId")), self.sub(d.findtext("artifactId"))
            v = self.sub(d.findtext("version")) or self.managed.get((g, a))
            if not v:
                continue
            m = re.match(r"^[\[(]([^,\])]*)", v)
            if m:
                v = m.group(1) or re.sub(r"[\[\]()]", "", v.split(",")[-1])
            out.append((g, a, v))
        return out


def main():
    tops, pins = [], {}
    for line in open(os.path.join(HERE, "deps.txt")):
        line = line.split("#")[0].strip()
        if not line:
            continue
        if line.startswith("pin "):
            key, v = line[4:].rsplit(":", 1)
            pins[key] = v
        else:
            tops.append(line.rsplit(":", 2))
    want, poms = {}, {}

    def pinned(g, a):
        return pins.get(f"{g}:{a}") or pins.get(f"{g}:*")

    queue = [tuple(t) for t in tops]
    while queue:
        g, a, v = queue.pop()
        v = pinned(g, a) or v
        if (g, a) in want and vkey(want[(g, a)]) >= vkey(v):
            continue
        want[(g, a)] = v
        pom = poms[(g, a, v)] = Pom(g, a, v)
        queue.extend(pom.deps())
    entries = []
    for (g, a), v in sorted(want.items()):
        pom = poms[(g, a, v)]
        if pom.root is None:
            print(f"UNRESOLVED {g}:{a}:{v}", file=sys.stderr)
            continue
        if pom.packaging() == "pom":
            continue
        names = {x[1] for x in pom.deps() if x[0] == g}
        if a + "-android" in names or a + "-jvm" in names or a + "-desktop" in names:
            continue
        typ = "aar" if pom.packaging() == "aar" else None
        entries.append((g, a, v, typ))
    xml = ["    <!-- LOCK BEGIN: written by tools/lock.py -->"]
    for g, a, v, typ in entries:
        xml.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                   + (f"<type>{typ}</type>" if typ else "")
                   + "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
    xml.append("    <!-- LOCK END -->")
    text = open(POM).read()
    text = re.sub(r"    <!-- LOCK BEGIN.*?<!-- LOCK END -->", lambda m: "\n".join(xml), text, flags=re.S)
    open(POM, "w").write(text)
    print(f"{len(entries)} dependencies written")


if __name__ == "__main__":
    main()
