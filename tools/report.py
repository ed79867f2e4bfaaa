#!/usr/bin/env python3
"""Whole-tree error report: compiles every file of src/main/java (the left-out list
ignored) in target/report with kotlinc's K1 frontend (K2 stops early on this tree),
then writes the errors grouped by file and by part into target/report/errors.txt.
If kotlinc passes, javac runs and its errors are grouped the same way.
Parts come from ../shared/survey/parts.tsv where that file is present."""
import collections, os, re, subprocess, sys

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
OUT = os.path.join(BASE, "target", "report")
os.makedirs(OUT, exist_ok=True)
empty = os.path.join(OUT, "none.txt")
open(empty, "w").close()
log = os.path.join(OUT, "mvn.log")
with open(log, "w") as f:
    subprocess.run(["mvn", "-B", "-o", "compile", f"-Dbuild.dir={OUT}", f"-Dleft.out={empty}",
                    "-Dkotlin.compiler.languageVersion=1.9", "-Dkotlin.compiler.apiVersion=1.9"],
                   cwd=BASE, stdout=f, stderr=subprocess.STDOUT)
parts = {}
tsv = os.path.join(BASE, "..", "shared", "survey", "parts.tsv")
if os.path.exists(tsv):
    for line in open(tsv):
        p, _, path = line.rstrip("\n").partition("\t")
        parts[path] = p
kt = re.compile(r"^\[ERROR\] (?:e: )?file://(\S+?\.kt):(\d+):(\d+) (.*)$")
jv = re.compile(r"^\[ERROR\] (\S+?\.java):\[(\d+),(\d+)\] (.*)$")
errors, stage = collections.defaultdict(list), "kotlinc"
for line in open(log, errors="replace"):
    if "maven-compiler-plugin" in line and "java-compile" in line:
        stage = "javac"
    m = kt.match(line) or jv.match(line)
    if m:
        path = m.group(1)
        for root in (os.path.join(OUT, "filtered-src") + "/", BASE + "/stubs/", BASE + "/"):
            if path.startswith(root):
                path = path[len(root):]
                break
        errors[path].append(f"{m.group(2)}:{m.group(3)} {m.group(4)}")
passed = "BUILD SUCCESS" in open(log, errors="replace").read()
by_part = collections.defaultdict(list)
for path in errors:
    by_part[parts.get(path, "stubs" if not path.startswith("com/") and os.path.exists(os.path.join(BASE, "stubs", path)) else "other")].append(path)
with open(os.path.join(OUT, "errors.txt"), "w") as f:
    f.write(f"stage reached: {stage}; build {'passed' if passed else 'failed'}\n")
    for part in sorted(by_part):
        n = sum(len(errors[p]) for p in by_part[part])
        f.write(f"{part}: {len(by_part[part])} files, {n} errors\n")
    for part in sorted(by_part):
        f.write(f"\n## {part}\n")
        for path in sorted(by_part[part]):
            f.write(f"{path} ({len(errors[path])})\n")
            for e in errors[path]:
                f.write(f"    {e}\n")
print(open(os.path.join(OUT, "errors.txt")).read().split("\n\n")[0])
