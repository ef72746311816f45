#!/usr/bin/env python3
"""Developer tool: finds the first-commit Java files that still fail to compile (together with
those that need them) and writes them into the pom's left-out list.
Run `mvn -q generate-sources` and `bash build/check.sh` once first."""
import re, subprocess, sys, os, glob
OUT = sys.argv[1] if len(sys.argv) > 1 else '/tmp/leftout'
T = 'target'
os.makedirs(OUT, exist_ok=True)
cp = T + '/aar-classes:' + open(T + '/cp.txt').read().strip()
# KOTLIN_CLASSES: where `mvn process-sources` put the Kotlin classes (target/classes in a clean tree)
if os.environ.get('KOTLIN_CLASSES'):
    cp = os.environ['KOTLIN_CLASSES'] + ':' + cp
src = sorted(glob.glob('src/main/java/**/*.java', recursive=True))
other = glob.glob('stubs/**/*.java', recursive=True) + glob.glob('/tmp/check/r/**/*.java', recursive=True)
r = glob.glob(OUT + '/../check-r/**/*.java', recursive=True)
subprocess.run(['bash', 'build/check.sh', OUT + '/full'], stdout=subprocess.DEVNULL)
other = glob.glob('stubs/**/*.java', recursive=True) + glob.glob(OUT + '/full/r/**/*.java', recursive=True)
out = set()
while True:
    files = [f for f in src if f not in out] + other
    open(OUT + '/src.txt', 'w').write('\n'.join(files))
    p = subprocess.run(['javac', '-nowarn', '-Xmaxerrs', '100000', '-encoding', 'UTF-8', '--release', '17',
                        '-proc:none', '-d', OUT + '/classes', '-cp', cp, '@' + OUT + '/src.txt'],
                       capture_output=True, text=True)
    bad = set(re.findall(r'^(src/main/java/[^:]+\.java):\d+: error', p.stdout + p.stderr, re.M))
    if not bad:
        bad = set(re.findall(r'^(stubs/[^:]+\.java):\d+: error', p.stdout + p.stderr, re.M))
        other = [f for f in other if f not in bad]
    if not bad and p.returncode:
        print(p.stderr[:3000]); sys.exit('errors outside src/main/java and stubs')
    if not bad:
        break
    out |= bad
    print(len(out), 'left out so far', file=sys.stderr)
lines = ''.join('            <exclude>%s</exclude>\n' % f.split('/', 3 if f.startswith('src/') else 1)[-1] for f in sorted(out))
pom = open('pom.xml').read()
pom = re.sub(r'(<!-- first-commit files still left out of the build: see README -->\n)(.*?)(\s*</excludes>)',
             lambda m: m.group(1) + lines.rstrip('\n') + m.group(3), pom, flags=re.S)
open('pom.xml', 'w').write(pom)
print('left out: %d of %d' % (len(out), len(src)))
