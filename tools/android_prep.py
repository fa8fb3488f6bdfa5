#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for; run by pom.xml in generate-sources.

usage: android_prep.py PROJECT_DIR TARGET_DIR

1. Jetifies dagger-android-support (android.support -> AndroidX) with tools/Jetify.java.
2. Merges every AAR's classes.jar and libs/*.jar into target/classes; androidx.test AARs (test
   only) into target/test-libs/classes.
3. Copies src/main/java and stubs/android, less the files README.md lists under
   "## Not in the build", to target/src: Java to java/, Kotlin to kt/<module> (see KOTLIN_MODULES).
4. Resources: aapt2 compiles each AAR's res and src/main/res, links them against Debian's
   framework-res.apk with every id of the committed R.java files pinned (--stable-ids), checks the
   pins, compiles the R classes of the AAR packages (and of com.melvarel.sdk, which commits none)
   into target/classes, and writes Robolectric's test_config.properties.
"""
import glob, hashlib, os, re, shutil, subprocess, sys, zipfile

PROJECT, TARGET = sys.argv[1], sys.argv[2]
SRC = os.path.join(PROJECT, 'src', 'main', 'java')
RES = os.path.join(PROJECT, 'src', 'main', 'res')
MANIFEST = os.path.join(PROJECT, 'src', 'main', 'AndroidManifest.xml')
AARS = os.path.join(TARGET, 'aars')
CLASSES = os.path.join(TARGET, 'classes')
ANDROID = os.path.join(TARGET, 'android')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# R classes that the project's code reads but no AAR or committed R.java provides
OWN_EXTRA_PACKAGES = ['com.melvarel.sdk']


def run(cmd, **kw):
    r = subprocess.run(cmd, capture_output=True, text=True, **kw)
    if r.returncode:
        sys.exit('FAILED: %s\n%s%s' % (' '.join(cmd), r.stdout, r.stderr))
    return r.stdout


def unzip_classes(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for n in z.namelist():
            # classes, and the module files through which Kotlin finds top-level functions
            if (n.endswith('.class') and not n.startswith('META-INF/')) or n.endswith('.kotlin_module'):
                z.extract(n, dest)


def jetify():
    src = glob.glob(os.path.join(TARGET, 'jetifier', 'in', '*.aar'))[0]
    name = os.path.basename(src)[:-4]
    out_dir = os.path.join(AARS, name + '-aar')
    out = os.path.join(out_dir, name + '.aar')
    if not os.path.exists(out):
        os.makedirs(out_dir, exist_ok=True)
        run(['java', '-cp', os.path.join(TARGET, 'jetifier', 'lib', '*'),
             os.path.join(PROJECT, 'tools', 'Jetify.java'), src, out])


def unpack_aars():
    """Unzips each AAR once into its folder; returns the folders, in a stable order."""
    dirs = []
    for d in sorted(glob.glob(os.path.join(AARS, '*-aar'))):
        aar = glob.glob(os.path.join(d, '*.aar'))[0]
        x = os.path.join(d, 'x')
        if not os.path.exists(os.path.join(x, '.done')):
            shutil.rmtree(x, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(x)
            for jar in [os.path.join(x, 'classes.jar')] + glob.glob(os.path.join(x, 'libs', '*.jar')):
                if os.path.exists(jar):
                    unzip_classes(jar, CLASSES)
            open(os.path.join(x, '.done'), 'w').close()
        dirs.append(x)
    test_classes = os.path.join(TARGET, 'test-libs', 'classes')
    for aar in glob.glob(os.path.join(TARGET, 'test-aars', '*.aar')):
        with zipfile.ZipFile(aar) as z:
            if 'classes.jar' in z.namelist():
                jar = os.path.join(TARGET, 'test-libs', os.path.basename(aar) + '.jar')
                os.makedirs(os.path.dirname(jar), exist_ok=True)
                with open(jar, 'wb') as f:
                    f.write(z.read('classes.jar'))
                unzip_classes(jar, test_classes)
    return dirs


def not_in_build():
    """Paths (files, or folders ending in /) that README.md lists under '## Not in the build'."""
    out, inside = [], False
    for line in open(os.path.join(PROJECT, 'README.md'), encoding='utf-8'):
        if line.startswith('## '):
            inside = line.strip() == '## Not in the build'
        elif inside:
            m = re.match(r'\s*- `([^`]+)`', line)
            if m:
                out.append(m.group(1))
    return out


# Kotlin module of each source path: the original build compiled these as separate modules, and
# the committed generated code calls their internal members under those names (e.g. $logic_release)
KOTLIN_MODULES = [('stubs/android/com/brilelix/', 'uicvideoplayer_release'), ('stubs/android/', 'stubs'),
                  ('com/bradara/uefatv/logic/', 'logic_release'),
                  ('com/bradara/uefatv/commonui/', 'commonui_release'),
                  ('com/bradara/uefatv/tv/', 'tv_androidtvStore')]


def copy_sources():
    """Java files to target/src/java; Kotlin files to target/src/kt/<module>."""
    dest = os.path.join(TARGET, 'src')
    # ALL_SOURCES=1 compiles every file, to see what still fails
    excluded = [] if os.environ.get('ALL_SOURCES') == '1' else not_in_build()
    wanted = {}
    for base, prefix in ((SRC, ''), (os.path.join(PROJECT, 'stubs', 'android'), 'stubs/android/')):
        for root, _, files in os.walk(base):
            for f in files:
                path = os.path.join(root, f)
                rel = os.path.relpath(path, base)
                if any(os.path.relpath(path, PROJECT) == e or (e.endswith('/') and
                       os.path.relpath(path, PROJECT).startswith(e)) for e in excluded):
                    continue
                if f.endswith('.kt'):
                    module = next(m for p, m in KOTLIN_MODULES + [('', 'app')] if (prefix + rel).startswith(p))
                    wanted[os.path.join('kt', module, rel)] = path
                else:
                    wanted[os.path.join('java', rel)] = path
    for module in [m for _, m in KOTLIN_MODULES] + ['app']:
        os.makedirs(os.path.join(dest, 'kt', module), exist_ok=True)
    os.makedirs(os.path.join(dest, 'java'), exist_ok=True)
    for root, _, files in os.walk(dest):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), dest)
            if rel not in wanted:
                os.remove(os.path.join(root, f))
    # Kotlin is compiled whole on every build; so is Java, which may call what Kotlin changed
    for rel in wanted:
        if rel.startswith('java' + os.sep) and rel.endswith('.java'):
            stem = os.path.join(CLASSES, rel[5:-5])
            for f in glob.glob(stem + '.class') + glob.glob(stem + '$*.class'):
                os.remove(f)
    for rel, src in wanted.items():
        out = os.path.join(dest, rel)
        if not os.path.exists(out) or os.path.getmtime(out) != os.path.getmtime(src) \
                or os.path.getsize(out) != os.path.getsize(src):
            os.makedirs(os.path.dirname(out), exist_ok=True)
            shutil.copy2(src, out)


def manifest_package(path):
    m = re.search(r'package="([^"]+)"', open(path, encoding='utf-8').read())
    return m.group(1) if m else None


def build_resources(aar_dirs):
    os.makedirs(os.path.join(ANDROID, 'compiled'), exist_ok=True)
    app_package = manifest_package(MANIFEST)
    stable = os.path.join(ANDROID, 'stable-ids.txt')
    r_files = sorted(glob.glob(os.path.join(SRC, '**', 'R.java'), recursive=True))
    res_dirs = [RES] + [os.path.join(d, 'res') for d in aar_dirs if os.path.isdir(os.path.join(d, 'res'))]
    run([sys.executable, os.path.join(PROJECT, 'tools', 'gen_stable_ids.py'), '--package', app_package,
         '--out', stable] + sum((['--res', r] for r in res_dirs), []) + r_files)
    links, packages = [], []
    for d in aar_dirs:
        if os.path.isdir(os.path.join(d, 'res')):
            z = os.path.join(ANDROID, 'compiled', os.path.basename(os.path.dirname(d)) + '.zip')
            if not os.path.exists(z):
                run(['aapt2', 'compile', '--dir', os.path.join(d, 'res'), '-o', z])
            links += ['-R', z]
        if os.path.exists(os.path.join(d, 'R.txt')) and os.path.getsize(os.path.join(d, 'R.txt')):
            packages.append(manifest_package(os.path.join(d, 'AndroidManifest.xml')))
    app_zip = os.path.join(ANDROID, 'compiled', 'app.zip')
    if os.path.exists(app_zip):
        os.remove(app_zip)
    if os.path.isdir(RES) and os.listdir(RES):
        run(['aapt2', 'compile', '--dir', RES, '-o', app_zip])
        links += ['-R', app_zip]
    gen = os.path.join(ANDROID, 'gen')
    shutil.rmtree(gen, ignore_errors=True)
    apk = os.path.join(ANDROID, 'resources.ap_')
    run(['aapt2', 'link', '-o', apk, '--manifest', MANIFEST, '-I', FRAMEWORK,
         '--auto-add-overlay', '--no-version-vectors', '--min-sdk-version', '21',
         '--stable-ids', stable, '--java', gen, '--output-text-symbols', os.path.join(ANDROID, 'R.txt'),
         '--extra-packages', ':'.join(sorted(set(packages)) + OWN_EXTRA_PACKAGES)] + links)
    check_pins(apk, stable)
    # the app's own R classes are the committed R.java files: drop aapt2's for com.bradara.*
    r_sources = [f for f in glob.glob(os.path.join(gen, '**', 'R.java'), recursive=True)
                 if not os.path.relpath(f, gen).startswith('com/bradara/')]
    digest = hashlib.sha1(b''.join(open(f, 'rb').read() for f in sorted(r_sources))).hexdigest()
    stamp = os.path.join(ANDROID, 'r-classes.sha1')
    if not os.path.exists(stamp) or open(stamp).read() != digest:
        run(['javac', '-nowarn', '--release', '8', '-d', CLASSES] + r_sources)
        open(stamp, 'w').write(digest)
    conf = os.path.join(TARGET, 'test-config', 'com', 'android', 'tools')
    os.makedirs(conf, exist_ok=True)
    with open(os.path.join(conf, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\nandroid_merged_manifest=%s\n' % (apk, MANIFEST))


def check_pins(apk, stable):
    dump = run(['aapt2', 'dump', 'resources', apk])
    ids = {(m.group(2), m.group(3)): int(m.group(1), 16)
           for m in re.finditer(r'^\s*resource (0x[0-9a-f]{8}) (\w+)/([\w.$-]+)', dump, re.M)}
    bad, missing = [], []
    for line in open(stable):
        key, value = line.strip().split(' = ')
        t, n = key.split(':', 1)[1].split('/', 1)
        if (t, n) not in ids:
            missing.append('%s/%s' % (t, n))
        elif ids[(t, n)] != int(value, 16):
            bad.append('%s/%s is 0x%08x, committed 0x%s' % (t, n, ids[(t, n)], value[2:]))
    if missing:
        print('resources named by the committed R.java files and not defined: %d' % len(missing))
        with open(os.path.join(ANDROID, 'missing-resources.txt'), 'w') as f:
            f.write('\n'.join(missing) + '\n')
    if bad:
        sys.exit('resource ids differ from the committed R.java files:\n  ' + '\n  '.join(bad))


if __name__ == '__main__':
    jetify()
    dirs = unpack_aars()
    copy_sources()
    build_resources(dirs)
