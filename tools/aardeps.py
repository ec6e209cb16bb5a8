#!/usr/bin/env python3
"""Flattens the app's library roots (tools/aardeps.txt) into one list of Maven dependencies.

androidx POMs name AAR dependencies without <type>aar</type>, pin siblings with exact ranges and
publish Kotlin-multiplatform roots whose code sits in an -android or -jvm artifact, so Maven's own
resolver cannot take them as they are. This script resolves the graph the way Gradle does: the
highest version asked for wins, each POM's <dependencyManagement> acts as a constraint on artifacts
that are in the graph, multiplatform roots become their -android/-jvm artifact, and the Kotlin
stdlib and kotlinx-coroutines families are aligned. It writes the result between the aardeps
markers of pom.xml, each entry with its type and a *:* exclusion. Run it by hand after editing
tools/aardeps.txt; the build itself does not run it.
"""
import os, re, sys, urllib.request, xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
REPO = "https://repo.maven.apache.org/maven2"
CACHE = os.path.expanduser("~/.cache/aardeps")
NS = "{http://maven.apache.org/POM/4.0.0}"


def fetch(g, a, v, ext="pom"):
    path = f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"
    local = os.path.join(CACHE, path)
    if not os.path.exists(local):
        os.makedirs(os.path.dirname(local), exist_ok=True)
        try:
            data = urllib.request.urlopen(f"{REPO}/{path}", timeout=60).read()
        except Exception as e:
            raise LookupError(f"cannot fetch {g}:{a}:{v} ({e})")
        with open(local, "wb") as f:
            f.write(data)
    return open(local, "rb").read()


def text(el, tag):
    child = el.find(NS + tag)
    return child.text.strip() if child is not None and child.text else None


class Pom:
    cache = {}

    @classmethod
    def get(cls, g, a, v):
        key = (g, a, v)
        if key not in cls.cache:
            cls.cache[key] = Pom(g, a, v)
        return cls.cache[key]

    def __init__(self, g, a, v):
        root = ET.fromstring(fetch(g, a, v))
        self.packaging = text(root, "packaging") or "jar"
        parent = root.find(NS + "parent")
        self.parent = None
        if parent is not None:
            self.parent = Pom.get(text(parent, "groupId"), text(parent, "artifactId"), text(parent, "version"))
        self.props = dict(self.parent.props) if self.parent else {}
        props = root.find(NS + "properties")
        if props is not None:
            for p in props:
                self.props[p.tag.replace(NS, "")] = (p.text or "").strip()
        self.props.update({"project.version": v, "project.groupId": g, "pom.version": v,
                           "project.parent.version": self.parent and text(parent, "version") or v})
        self.managed = dict(self.parent.managed) if self.parent else {}
        self.own_managed = {}
        dm = root.find(NS + "dependencyManagement")
        for d in (dm.iter(NS + "dependency") if dm is not None else []):
            dg, da, dv = self.sub(text(d, "groupId")), self.sub(text(d, "artifactId")), self.sub(text(d, "version"))
            if text(d, "scope") == "import" and dv:
                self.managed.update(Pom.get(dg, da, plain(dv)).managed)
            elif dv:
                self.managed[(dg, da)] = plain(dv)
                self.own_managed[(dg, da)] = plain(dv)
        self.deps = []
        deps = root.find(NS + "dependencies")
        for d in (deps.findall(NS + "dependency") if deps is not None else []):
            if text(d, "scope") in ("test", "provided", "system") or text(d, "optional") == "true":
                continue
            dg, da = self.sub(text(d, "groupId")), self.sub(text(d, "artifactId"))
            dv = self.sub(text(d, "version")) or self.managed.get((dg, da))
            if not dv:
                continue
            excl = {(text(e, "groupId"), text(e, "artifactId")) for e in d.iter(NS + "exclusion")}
            self.deps.append((dg, da, plain(dv), excl))

    def sub(self, value):
        for _ in range(5):
            if not value or "${" not in value:
                break
            value = re.sub(r"\$\{([^}]+)\}", lambda m: self.props.get(m.group(1), m.group(0)), value)
        return value


def plain(version):
    """An exact range [x] or a range's lower bound stands for that version."""
    m = re.match(r"^[\[(]([^,\])]*)", version)
    return m.group(1) if m else version


def vkey(version):
    parts = re.split(r"[.-]", version)
    out = [(1, int(p), "") if p.isdigit() else (0, 0, p) for p in parts]
    out += [(1, 0, "")] * (8 - len(out))
    # a release sorts above its own prereleases
    return out + [(0 if re.search(r"(alpha|beta|rc|dev|eap|M\d)", version, re.I) else 1, 0, "")]


def family(g, a):
    if g == "org.jetbrains.kotlin" and a.startswith("kotlin-stdlib"):
        return "stdlib"
    if g == "org.jetbrains.kotlinx" and a.startswith("kotlinx-coroutines-"):
        return "coroutines"
    return None


def platform(g, a, v):
    """The -android/-jvm artifact that holds a multiplatform root's code, or None."""
    for dg, da, dv, _ in Pom.get(g, a, v).deps:
        if dg == g and da in (a + "-android", a + "-jvm"):
            return da
        if g.startswith("org.jetbrains.") and dg.startswith("androidx.") and da == a:
            return da  # a JetBrains multiplatform name for an androidx artifact
    return None


def resolve(roots):
    chosen = {}
    while True:
        wanted, types, constraints = {}, {}, {}
        seen = set()
        stack = [(g, a, v, frozenset(), scope) for g, a, v, scope in roots]
        while stack:
            g, a, v, excl, scope = stack.pop()
            if (g, a) not in wanted or vkey(v) > vkey(wanted[(g, a)][0]):
                wanted[(g, a)] = (v, wanted.get((g, a), (v, scope))[1])
            if wanted[(g, a)][1] == "test" and scope != "test":
                wanted[(g, a)] = (wanted[(g, a)][0], scope)
            v = max(v, chosen.get((g, a), v), key=vkey)  # the dependencies of the chosen version count
            key = (g, a, v, excl, scope)
            if key in seen:
                continue
            seen.add(key)
            try:
                pom = Pom.get(g, a, v)
            except LookupError:
                continue  # a version that is not served; a higher one asked for elsewhere must be
            for ca, cv in pom.own_managed.items():
                if vkey(cv) > vkey(constraints.get(ca, "0")):
                    constraints[ca] = cv
            for dg, da, dv, dexcl in pom.deps:
                if (dg, da) in excl or (dg, "*") in excl or ("*", "*") in excl:
                    continue
                stack.append((dg, da, dv, excl | frozenset(dexcl), scope))
        new = {}
        for (g, a), (v, _) in wanted.items():
            if (g, a) in constraints and vkey(constraints[(g, a)]) > vkey(v):
                v = constraints[(g, a)]
            new[(g, a)] = v
        for fam in ("stdlib", "coroutines"):
            top = max((v for (g, a), v in new.items() if family(g, a) == fam), key=vkey, default=None)
            for ga in new:
                if family(*ga) == fam:
                    new[ga] = top
        if new == chosen:
            for (g, a), v in new.items():
                Pom.get(g, a, v)  # each chosen version must be served
            return {ga: (v, wanted[ga][1]) for ga, v in new.items()}
        chosen = new


def main():
    roots = []
    for line in open(os.path.join(ROOT, "tools", "aardeps.txt")):
        line = line.split("#")[0].strip()
        if line:
            coords = line.split()
            g, a, v = coords[0].split(":")
            roots.append((g, a, v, coords[1] if len(coords) > 1 else "compile"))
    result = resolve(roots)
    lines = []
    for (g, a), (v, scope) in sorted(result.items()):
        if family(g, a) == "stdlib" and a != "kotlin-stdlib":
            continue  # stdlib-common, -jdk7 and -jdk8 are folded into kotlin-stdlib since 1.8
        if platform(g, a, v):
            continue  # a multiplatform root: its platform artifact is in the list too
        pom = Pom.get(g, a, v)
        if pom.packaging == "pom":
            continue
        kind = "aar" if pom.packaging == "aar" else "jar"
        extra = "" if scope == "compile" else f"<scope>{scope}</scope>"
        lines.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                     f"<type>{kind}</type>{extra}<exclusions><exclusion><groupId>*</groupId>"
                     f"<artifactId>*</artifactId></exclusion></exclusions></dependency>")
    pom_path = os.path.join(ROOT, "pom.xml")
    pom = open(pom_path).read()
    begin, end = "<!-- BEGIN aardeps", "<!-- END aardeps -->"
    head, rest = pom.split(begin, 1)
    marker, tail = rest.split("\n", 1)
    tail = tail.split(end, 1)[1]
    open(pom_path, "w").write(head + begin + marker + "\n" + "\n".join(lines) + "\n    " + end + tail)
    print(f"{len(lines)} dependencies written to pom.xml")


if __name__ == "__main__":
    main()
