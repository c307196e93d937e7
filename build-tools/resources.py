#!/usr/bin/env python3
"""Makes the R classes and the resource apk with Debian's aapt (v1, API 29 framework).

Usage: resources.py BUILD_DIR FRAMEWORK_RES_APK [AARS_TXT]

The app's res (src/main/res) and each AAR's res (extracted by aars.groovy, listed in
BUILD_DIR/aar/aars.txt) are copied to BUILD_DIR/aapt/ with the few rewrites aapt v1 needs, then
aapt writes R.java for the app, for every package the code imports R from and for every AAR whose
R.txt is not empty, and BUILD_DIR/resources.apk, which Robolectric loads.
"""
import os
import re
import shutil
import subprocess
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
APP_PACKAGE = 'it.iol.mail'
# Packages the project's code imports R from.
CODE_PACKAGES = ['it.telberio.virgiliomailapp', 'it.telberio.mail.services', 'it.telberio.news',
                 'it.telberio.maor', 'com.melrerel.sdk', 'com.gartetro.iab.sdk',
                 'androidx.databinding.library']
MAX_API = 29

VERSIONED = re.compile(r'^(.*?)-v(\d+)$')
PLAIN_VALUES = {'color': '#FF000000', 'dimen': '0dp', 'bool': 'false', 'integer': '0', 'string': ''}


def read(path):
    with open(path, encoding='utf-8') as f:
        return f.read()


def write(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w', encoding='utf-8') as f:
        f.write(text)


def values_names(text):
    """(type, name) of each top-level value resource in a values file."""
    out = []
    for m in re.finditer(r'<(\w[\w-]*)\s+([^>]*?)name="([^"]+)"([^>]*)>', text):
        tag, name = m.group(1), m.group(3)
        attrs = m.group(2) + m.group(4)
        if tag in ('item',):
            t = re.search(r'type="(\w+)"', attrs)
            if not t:
                continue
            tag = t.group(1)
        if tag in ('attr', 'enum', 'flag', 'declare-styleable', 'public', 'java-symbol', 'skip', 'eat-comment'):
            continue
        if tag == 'string-array' or tag == 'integer-array':
            tag = 'array'
        out.append((tag, name))
    return out


def copy_res(src, dst, macros):
    """Copies one res folder, dropping -vNN folders above MAX_API; names found only there get a
    plain value. Returns the set of ids declared with @+id/."""
    ids = set()
    declared_ids = set()
    base_values = set()
    base_files = set()
    high_values = {}
    high_files = {}
    for folder in sorted(os.listdir(src)):
        path = os.path.join(src, folder)
        if not os.path.isdir(path):
            continue
        m = VERSIONED.match(folder)
        kind = folder.split('-')[0]
        dropped = m is not None and int(m.group(2)) > MAX_API
        for name in sorted(os.listdir(path)):
            text = None
            fpath = os.path.join(path, name)
            if name.endswith('.xml'):
                text = read(fpath)
                for mm in re.finditer(r'<macro\s+name="([^"]+)"\s*>([^<]*)</macro>', text):
                    macros[mm.group(1)] = mm.group(2).strip()
            if dropped:
                if kind == 'values' and text is not None:
                    for t, n in values_names(text):
                        high_values.setdefault((t, n), text)
                else:
                    high_files.setdefault((kind, os.path.splitext(name)[0]), (folder, name))
                continue
            if kind == 'values' and text is not None:
                base_values.update(values_names(text))
                declared_ids.update(n for t, n in values_names(text) if t == 'id')
            else:
                base_files.add((kind, os.path.splitext(name)[0]))
            out = os.path.join(dst, folder, name)
            if text is None:
                os.makedirs(os.path.dirname(out), exist_ok=True)
                shutil.copyfile(fpath, out)
            else:
                ids.update(re.findall(r'@\+id/([\w.]+)', text))
                write(out, text)
    plain = []
    for (t, n) in sorted(high_values):
        if (t, n) in base_values:
            continue
        if t in PLAIN_VALUES:
            plain.append('  <item type="%s" name="%s">%s</item>' % (t, n, PLAIN_VALUES[t]))
        elif t == 'style':
            plain.append('  <style name="%s"/>' % n)
        elif t == 'id':
            plain.append('  <item type="id" name="%s"/>' % n)
    for (kind, n), (folder, name) in sorted(high_files.items()):
        if (kind, n) in base_files:
            continue
        if kind in ('drawable', 'mipmap'):
            write(os.path.join(dst, kind, n + '.xml'),
                  '<shape xmlns:android="http://schemas.android.com/apk/res/android">'
                  '<solid android:color="#FF808080"/></shape>\n')
        elif kind == 'layout':
            write(os.path.join(dst, kind, n + '.xml'),
                  '<FrameLayout xmlns:android="http://schemas.android.com/apk/res/android" '
                  'android:layout_width="match_parent" android:layout_height="match_parent"/>\n')
    if plain:
        write(os.path.join(dst, 'values', 'zz_plain_values.xml'),
              '<resources>\n' + '\n'.join(plain) + '\n</resources>\n')
    return ids - declared_ids


def rewrite(dst, macros, ids):
    for folder, _, files in os.walk(dst):
        for name in files:
            if not name.endswith('.xml'):
                continue
            path = os.path.join(folder, name)
            text = read(path)
            new = re.sub(r'<id\s+name=', '<item type="id" name=', text)
            new = re.sub(r'(<item type="id" name="[^"]*")\s*/>', r'\1/>', new)
            new = re.sub(r'<macro\s+name="[^"]+"\s*>[^<]*</macro>', '', new)
            for _ in range(3):
                new = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), new)
            new = re.sub(r'<attr name="android:lStar"\s*/>', '', new)
            new = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', new)
            new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', new)
            new = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>',
                         r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
            if new != text:
                write(path, new)
    if ids:
        write(os.path.join(dst, 'values', 'zz_predeclared_ids.xml'),
              '<resources>\n' + ''.join('  <item type="id" name="%s"/>\n' % i for i in sorted(ids))
              + '</resources>\n')


def manifest_package(path):
    m = re.search(r'package="([^"]+)"', read(path))
    return m.group(1) if m else None


def main():
    build, framework = sys.argv[1], sys.argv[2]
    work = os.path.join(build, 'aapt')
    shutil.rmtree(work, ignore_errors=True)
    res_dirs = []
    packages = list(CODE_PACKAGES)
    macros = {}
    app_res = os.path.join(ROOT, 'src', 'main', 'res')
    sources = [(app_res, None)]
    listing = sys.argv[3] if len(sys.argv) > 3 else os.path.join(build, 'aar', 'aars.txt')
    if os.path.exists(listing):
        for line in read(listing).splitlines():
            if not line.strip():
                continue
            _, d = line.split('\t')
            sources.append((os.path.join(d, 'res'), d))
    staged = []
    for i, (res, aar) in enumerate(sources):
        if aar is not None:
            pkg = manifest_package(os.path.join(aar, 'AndroidManifest.xml'))
            r_txt = os.path.join(aar, 'R.txt')
            if pkg and os.path.exists(r_txt) and os.path.getsize(r_txt) > 0 and pkg not in packages:
                packages.append(pkg)
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        dst = os.path.join(work, 'res%03d' % i)
        ids = copy_res(res, dst, macros)
        staged.append((dst, ids))
    for dst, ids in staged:
        rewrite(dst, macros, ids)
        res_dirs.append(dst)
    r_dir = os.path.join(build, 'generated-sources', 'r')
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    packages = [p for p in packages if p != APP_PACKAGE]
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'),
           '-I', framework, '-J', r_dir, '-F', os.path.join(build, 'resources.apk'),
           '--extra-packages', ':'.join(packages)]
    for d in res_dirs:
        cmd += ['-S', d]
    result = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout[-20000:])
        sys.exit(result.returncode)
    # Every package gets the same values: the app's R holds them, and the other packages' R classes
    # inherit them (static fields resolve through the superclass), which keeps the sources small.
    app_r = os.path.join(r_dir, *APP_PACKAGE.split('.'), 'R.java')
    text = read(app_r)
    m = re.search(r'public static final int ColorStateListItem_lStar\s*=\s*(\d+);', text)
    if m:
        text = text.replace(m.group(0), m.group(0) +
                            '\n        public static final int ColorStateListItem_android_lStar=%s;' % m.group(1))
    kinds = re.findall(r'public static final class (\w+) \{', text)
    write(app_r, text.replace('public static final class ', 'public static class '))
    for folder, _, files in os.walk(r_dir):
        for name in files:
            path = os.path.join(folder, name)
            if path == app_r:
                continue
            pkg = read(path).split('package ', 1)[1].split(';', 1)[0]
            write(path, 'package %s;\n\npublic final class R {\n%s}\n' % (pkg, ''.join(
                '    public static final class %s extends %s.R.%s {}\n' % (k, APP_PACKAGE, k) for k in kinds)))


if __name__ == '__main__':
    main()
