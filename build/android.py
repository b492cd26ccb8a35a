#!/usr/bin/env python3
"""The Android steps of the Maven build (generate-sources phase).

1. src/main/java less the files named in outside-build.txt -> target/src-main (what the compilers read).
2. Each AAR (copied by Maven to target/aar-files, unpacked to target/aar): classes.jar and libs/*.jar onto the class path (target/classes);
   a copy of its res/ made linkable for Debian's aapt 1.
3. res/values/public.xml pins the ids of the first-commit R.java files (lib_base, KTV, widget) to the
   resources that src/main/res defines; aapt links app and library resources into target/resources.ap_
   and writes R.java for the app, the IM kit and every library package.
4. Robolectric finds the linked apk and manifest through com/android/tools/test_config.properties.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
GIVEN_R = ['com/brasavo/lib_base/R.java', 'io/agora/scene/ktv/R.java', 'io/agora/scene/widget/R.java']
APP_PACKAGES = ['com.netease.nim.uikit']


def sources():
    src = os.path.join(ROOT, 'src/main/java')
    out = os.path.join(T, 'src-main')
    listed = set()
    with open(os.path.join(ROOT, 'outside-build.txt')) as f:
        for line in f:
            line = line.strip()
            if line and not line.startswith('#'):
                listed.add(line)
    shutil.rmtree(out, ignore_errors=True)
    for d, _, names in os.walk(src):
        for n in names:
            p = os.path.join(d, n)
            rel = os.path.relpath(p, ROOT)
            if rel in listed or not n.endswith(('.kt', '.java')):
                continue
            q = os.path.join(out, os.path.relpath(p, src))
            os.makedirs(os.path.dirname(q), exist_ok=True)
            shutil.copyfile(p, q)


def fix_values(text):
    """aapt 1 rejects a repeated <attr> in one styleable and format= on android: attrs inside one."""
    def styleable(m):
        seen, out = set(), []
        for a in re.finditer(r'<attr\b[^>]*?(/>|>.*?</attr>)|<!--.*?-->|[^<]+|<[^>]*>', m.group(2), re.S):
            s = a.group(0)
            n = re.match(r'<attr\b[^>]*?\sname="([^"]+)"', s)
            if n:
                if n.group(1) in seen:
                    continue
                seen.add(n.group(1))
                if n.group(1).startswith('android:'):
                    s = re.sub(r'\s+format="[^"]*"', '', s)
            out.append(s)
        return m.group(1) + ''.join(out) + m.group(3)
    return re.sub(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', styleable, text, flags=re.S)


# Support-library names that a pre-AndroidX AAR (SmartRefreshLayout's kernel) still uses, and their AndroidX
# classes: the rewrite that Android's Jetifier makes, for the names those classes hold. Order matters.
JETIFY = [('android/support/annotation/', 'androidx/annotation/'),
          ('android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
          ('android/support/v4/view/', 'androidx/core/view/'),
          ('android/support/v4/widget/NestedScrollView', 'androidx/core/widget/NestedScrollView'),
          ('android/support/v4/content/', 'androidx/core/content/'),
          ('android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView'),
          ('android/support/design/widget/AppBarLayout', 'com/google/android/material/appbar/AppBarLayout'),
          ('android/support/design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout')]


def jetify(data):
    """A class file with each support-library name in its constant pool's UTF-8 entries rewritten."""
    if b'android/support/' not in data:
        return data
    out, i = bytearray(data[:10]), 10
    count = int.from_bytes(data[8:10], 'big')
    k = 1
    while k < count:
        tag = data[i]
        if tag == 1:
            n = int.from_bytes(data[i + 1:i + 3], 'big')
            text = data[i + 3:i + 3 + n]
            for a, b in JETIFY:
                text = text.replace(a.encode(), b.encode())
            out += bytes([1]) + len(text).to_bytes(2, 'big') + text
            i += 3 + n
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out += data[i:i + size]
            i += size
            k += 1 if tag in (5, 6) else 0
        k += 1
    return bytes(out + data[i:])


def aars():
    """Unpacked AARs -> (package, linkable res dir or None); classes onto the class path."""
    classes = os.path.join(T, 'classes')
    os.makedirs(classes, exist_ok=True)
    found = []
    base = os.path.join(T, 'aar')
    files = os.path.join(T, 'aar-files')
    for n in sorted(os.listdir(files)) if os.path.isdir(files) else []:
        d = os.path.join(base, n[:-4])
        if n.endswith('.aar') and not os.path.isdir(d):
            with zipfile.ZipFile(os.path.join(files, n)) as z:
                z.extractall(d)
    for name in sorted(os.listdir(base)) if os.path.isdir(base) else []:
        d = os.path.join(base, name)
        man = os.path.join(d, 'AndroidManifest.xml')
        if not os.path.exists(man):
            continue
        pkg = re.search(r'package="([^"]+)"', open(man, encoding='utf-8').read()).group(1)
        jars = [os.path.join(d, 'classes.jar')]
        libs = os.path.join(d, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar')]
        stamp = os.path.join(classes, '.aar2-' + name)
        if not os.path.exists(stamp):
            for j in jars:
                if os.path.exists(j):
                    with zipfile.ZipFile(j) as z:
                        for e in z.namelist():
                            if e.endswith('/') or e in ('META-INF/MANIFEST.MF',) or e.endswith('module-info.class'):
                                continue
                            if e.endswith('.class') and not pkg.startswith('androidx.'):
                                q = os.path.join(classes, e)
                                os.makedirs(os.path.dirname(q), exist_ok=True)
                                open(q, 'wb').write(jetify(z.read(e)))
                                continue
                            z.extract(e, classes)
            open(stamp, 'w').close()
        res = os.path.join(d, 'res')
        fixed = None
        if os.path.isdir(res) and os.listdir(res):
            fixed = os.path.join(T, 'aar-res', name)
            shutil.rmtree(fixed, ignore_errors=True)
            for rd, _, names in os.walk(res):
                for n in names:
                    p = os.path.join(rd, n)
                    q = os.path.join(fixed, os.path.relpath(p, res))
                    os.makedirs(os.path.dirname(q), exist_ok=True)
                    if n.endswith('.xml'):
                        text = open(p, encoding='utf-8').read()
                        folder = os.path.basename(rd)
                        if folder.startswith('layout'):
                            text = text.replace('"@id/', '"@+id/')
                        if folder.startswith('values'):
                            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', fix_values(text))
                        open(q, 'w', encoding='utf-8').write(text)
                    else:
                        shutil.copyfile(p, q)
        found.append((pkg, fixed))
    return found


def defined_resources(res_dirs):
    """(type, name) of every resource the given res dirs define."""
    have = set()
    for res in res_dirs:
        for folder in os.listdir(res):
            kind = folder.split('-')[0]
            for n in os.listdir(os.path.join(res, folder)):
                p = os.path.join(res, folder, n)
                if kind == 'values':
                    text = open(p, encoding='utf-8').read()
                    for t, name in re.findall(r'<(\w+(?:-\w+)?)\s+[^>]*?name="([^"]+)"', text):
                        t = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': 'styleable',
                             'item': None}.get(t, t)
                        if t:
                            have.add((t, name.replace('.', '_')))
                    for m in re.finditer(r'<item\b([^>]*)>', text):
                        a = dict(re.findall(r'(\w+)="([^"]*)"', m.group(1)))
                        if 'type' in a and 'name' in a:
                            have.add((a['type'], a['name']))
                else:
                    have.add((kind, n.split('.')[0]))
                    if kind == 'layout' or kind == 'menu':
                        text = open(p, encoding='utf-8').read()
                        for i in re.findall(r'"@\+id/([\w.]+)"', text):
                            have.add(('id', i))
    return have


def public_xml(res):
    """Pins, for each resource that the app defines, the id that a first-commit R.java gives it."""
    have = defined_resources([res])
    pins = {}
    for f in GIVEN_R:
        cls = None
        for line in open(os.path.join(ROOT, 'src/main/java', f), encoding='utf-8'):
            m = re.search(r'class (\w+)', line)
            if m:
                cls = m.group(1)
                continue
            m = re.search(r'int (\w+) = (0x[0-9a-fA-F]+|\d+);', line)
            # aapt 1 only links with attr as the first type (0x7f01), so the given attr ids (0x7f04...) are not pinned.
            if m and cls not in ('styleable', 'attr') and ((cls, m.group(1)) in have or cls == 'id'):
                pins[(cls, m.group(1))] = int(m.group(2), 0)
    ids = defined_resources([res])
    lines = ['<?xml version="1.0" encoding="utf-8"?>', '<!-- Written by build/android.py from the first-commit R.java files. -->', '<resources>']
    for (cls, name), v in sorted(pins.items(), key=lambda kv: kv[1]):
        if cls == 'id' and ('id', name) not in ids:
            continue
        if cls == 'id':  # an id made by "@+id/" in a layout is not yet defined when aapt reads public.xml
            lines.append(f'    <item type="id" name="{name}" />')
        lines.append(f'    <public type="{cls}" name="{name}" id="0x{v:08x}" />')
    lines.append('</resources>')
    return '\n'.join(lines) + '\n'


def link(libs):
    res = os.path.join(ROOT, 'src/main/res')
    gen_res = os.path.join(T, 'generated-res')
    shutil.rmtree(gen_res, ignore_errors=True)
    os.makedirs(os.path.join(gen_res, 'values'))
    open(os.path.join(gen_res, 'values', 'public.xml'), 'w').write(public_xml(res))
    gen = os.path.join(T, 'generated-sources', 'android')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    packages = sorted({p for p, _ in libs} | set(APP_PACKAGES))
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'),
           '-I', FRAMEWORK, '-S', gen_res, '-S', res]
    for _, r in libs:
        if r:
            cmd += ['-S', r]
    cmd += ['-J', gen, '-F', os.path.join(T, 'resources.ap_'), '--extra-packages', ':'.join(packages)]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit(r.returncode)
    props = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(props, exist_ok=True)
    with open(os.path.join(props, 'test_config.properties'), 'w') as f:
        f.write(f"android_merged_manifest={os.path.join(ROOT, 'src/main/AndroidManifest.xml')}\n"
                f"android_resource_apk={os.path.join(T, 'resources.ap_')}\n"
                "android_custom_package=com.brasavo.ydsocial\n")


if __name__ == '__main__':
    sources()
    link(aars())
