#!/usr/bin/env python3
"""Gradle-like 'highest version wins' resolver over Maven poms (AndroidX poms omit <type>aar</type>).
Usage: resolve.py G:A:V [G:A:V ...]  -> prints G:A:V:packaging lines for the whole closure."""
import os, sys, subprocess, re, xml.etree.ElementTree as ET
M2 = os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'
def pom_path(g, a, v):
    return os.path.join(M2, *g.split('.'), a, v, f'{a}-{v}.pom')
def get_pom(g, a, v):
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        subprocess.run(['mvn', '-q', '-B', 'dependency:get', f'-Dartifact={g}:{a}:{v}:pom', '-Dtransitive=false'],
                       stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    if not os.path.exists(p):
        print(f'skipped, not served: {g}:{a}:{v}', file=sys.stderr)
        return None
    return ET.parse(p).getroot()
def vkey(v):
    parts = re.split(r'[.-]', v)
    out = []
    for x in parts:
        out.append((1, int(x), '') if x.isdigit() else (0, 0, x))
    # a release sorts after its pre-releases (1.0.0 > 1.0.0-rc01)
    return out + [(0.5, 0, '')]
def norm(v):
    m = re.fullmatch(r'\[([^,\]]+)(,\1)?\]', v.strip())
    return m.group(1) if m else v.strip()
def txt(e, tag):
    x = e.find(NS + tag)
    return x.text.strip() if x is not None and x.text else None
best, packaging, edges = {}, {}, {}
queue = []
for spec in sys.argv[1:]:
    g, a, v = spec.split(':')
    queue.append((g, a, v))
while queue:
    g, a, v = queue.pop()
    key = (g, a)
    if key in best and vkey(best[key]) >= vkey(v):
        continue
    best[key] = v
    root = get_pom(g, a, v)
    if root is None:
        best.pop(key, None)
        continue
    packaging[key] = txt(root, 'packaging') or 'jar'
    deps = root.find(NS + 'dependencies')
    for d in (deps if deps is not None else []):
        scope = txt(d, 'scope') or 'compile'
        if scope not in ('compile', 'runtime') or txt(d, 'optional') == 'true':
            continue
        dv = txt(d, 'version')
        if dv is None or '${' in dv:
            continue
        queue.append((txt(d, 'groupId'), txt(d, 'artifactId'), norm(dv)))
# second pass: re-walk to drop artifacts only reachable via superseded versions
final, stack = {}, [tuple(s.split(':')[:2]) for s in sys.argv[1:]]
while stack:
    key = stack.pop()
    if key in final or key not in best: continue
    final[key] = best[key]
    root = get_pom(key[0], key[1], best[key])
    deps = root.find(NS + 'dependencies')
    for d in (deps if deps is not None else []):
        scope = txt(d, 'scope') or 'compile'
        if scope not in ('compile', 'runtime') or txt(d, 'optional') == 'true': continue
        stack.append((txt(d, 'groupId'), txt(d, 'artifactId')))
for (g, a), v in sorted(final.items()):
    print(f'{g}:{a}:{v}:{packaging[(g, a)]}')
