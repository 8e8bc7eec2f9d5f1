#!/usr/bin/env python3
"""Prepares the Android parts of the Maven build (generate-sources).

Reads the resolved AARs (target/aars.txt, written by maven-dependency-plugin), rewrites the ones that still use the
support library to androidx (Jetifier), unpacks their classes into target/classes, hands their res/ to aapt, merges
the manifest, runs aapt to make the R classes and the resource table, and writes Robolectric's test_config.properties.
Each step is skipped when its inputs are unchanged.
"""
import hashlib, io, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

BASE = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
TARGET = os.path.join(BASE, 'target')
PREP = os.path.join(TARGET, 'prep')
CLASSES = os.path.join(TARGET, 'classes')
GEN = os.path.join(TARGET, 'generated-sources', 'r')
RES = os.path.join(BASE, 'src', 'main', 'res')
ASSETS = os.path.join(BASE, 'src', 'main', 'assets')
MANIFEST = os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml')
MERGED = os.path.join(PREP, 'AndroidManifest.xml')
AP = os.path.join(TARGET, 'resources.ap_')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.daltalix.safemanagercloud'
# The app's own other R packages: they get an R with the same ids.
OWN_PACKAGES = ['com.daltalix.common', 'com.daltalix.signature', 'com.daltalix.scankit']
MIN_SDK, TARGET_SDK = '21', '29'
A = '{http://schemas.android.com/apk/res/android}'
ET.register_namespace('android', A[1:-1])
ET.register_namespace('tools', 'http://schemas.android.com/tools')


def digest(*paths):
    h = hashlib.sha1()
    for path in paths:
        if os.path.isfile(path):
            h.update(path.encode()); h.update(open(path, 'rb').read())
        for root, dirs, files in sorted(os.walk(path)):
            dirs.sort()
            for f in sorted(files):
                p = os.path.join(root, f)
                st = os.stat(p)
                h.update(('%s %d %d' % (p, st.st_size, st.st_mtime_ns)).encode())
    return h.hexdigest()


def unchanged(name, value):
    stamp = os.path.join(PREP, name + '.stamp')
    if os.path.exists(stamp) and open(stamp).read() == value:
        return True, stamp
    return False, stamp


def jetifier_classpath():
    out = os.path.join(PREP, 'jetifier.cp')
    if not os.path.exists(out):
        subprocess.check_call(['mvn', '-B', '-q', '-f', os.path.join(BASE, 'build', 'jetifier', 'pom.xml'),
                               'dependency:build-classpath', '-Dmdep.outputFile=' + out])
    return open(out).read().strip()


def uses_support_library(aar):
    with zipfile.ZipFile(aar) as z:
        if 'classes.jar' not in z.namelist():
            return False
        with zipfile.ZipFile(io.BytesIO(z.read('classes.jar'))) as jar:
            return any(b'android/support/' in jar.read(n) for n in jar.namelist() if n.endswith('.class'))


def unpack_aars(aars):
    libs = []
    jetify = []
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        if '/androidx/' not in aar and uses_support_library(aar):
            out = os.path.join(PREP, 'jetified', name + '.aar')
            jetify += [aar, out]
            aar = out
        libs.append((name, aar))
    if jetify:
        os.makedirs(os.path.join(PREP, 'jetified'), exist_ok=True)
        subprocess.check_call(['java', '-cp', jetifier_classpath(), os.path.join(BASE, 'build', 'Jetify.java')] + jetify)
    shutil.rmtree(os.path.join(PREP, 'res'), ignore_errors=True)
    shutil.rmtree(os.path.join(PREP, 'manifests'), ignore_errors=True)
    os.makedirs(CLASSES, exist_ok=True)
    for name, aar in libs:
        with zipfile.ZipFile(aar) as z:
            for entry in z.namelist():
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    with zipfile.ZipFile(io.BytesIO(z.read(entry))) as jar:
                        for n in jar.namelist():
                            if n.endswith('/') or n.startswith('META-INF/MANIFEST') or n.endswith(('.SF', '.RSA')):
                                continue
                            dest = os.path.join(CLASSES, n)
                            os.makedirs(os.path.dirname(dest), exist_ok=True)
                            with open(dest, 'wb') as f:
                                f.write(jar.read(n))
                elif entry.startswith('res/') and not entry.endswith('/'):
                    dest = os.path.join(PREP, 'res', name, entry)
                    os.makedirs(os.path.dirname(dest), exist_ok=True)
                    data = z.read(entry)
                    if entry.startswith('res/values') and entry.endswith('.xml'):
                        # aapt v1 knows only the item form of an id.
                        data = re.sub(rb'<id\s+name="([^"]+)"\s*/>', rb'<item type="id" name="\1"/>', data)
                        data = re.sub(rb'<id\s+name="([^"]+)"\s*>\s*</id>', rb'<item type="id" name="\1"/>', data)
                    with open(dest, 'wb') as f:
                        f.write(data)
                elif entry in ('AndroidManifest.xml', 'R.txt'):
                    dest = os.path.join(PREP, 'manifests', name, entry)
                    os.makedirs(os.path.dirname(dest), exist_ok=True)
                    with open(dest, 'wb') as f:
                        f.write(z.read(entry))


def library_manifests():
    root = os.path.join(PREP, 'manifests')
    for name in sorted(os.listdir(root)) if os.path.isdir(root) else []:
        path = os.path.join(root, name, 'AndroidManifest.xml')
        if os.path.exists(path):
            rtxt = os.path.join(root, name, 'R.txt')
            has_res = os.path.isdir(os.path.join(PREP, 'res', name)) or (
                os.path.exists(rtxt) and os.path.getsize(rtxt) > 0)
            yield name, ET.parse(path).getroot(), has_res


def merge_manifest():
    app = ET.parse(MANIFEST).getroot()
    app.set(A + 'versionCode', app.get(A + 'versionCode', '1'))
    app.set(A + 'versionName', app.get(A + 'versionName', '1.0'))
    if app.find('uses-sdk') is None:
        sdk = ET.Element('uses-sdk')
        sdk.set(A + 'minSdkVersion', MIN_SDK)
        sdk.set(A + 'targetSdkVersion', TARGET_SDK)
        app.insert(0, sdk)
    application = app.find('application')
    seen = {(e.tag, e.get(A + 'name')) for e in list(app) + list(application)}
    packages = []
    for name, lib, has_res in library_manifests():
        package = lib.get('package')
        if has_res and package not in packages:
            packages.append(package)
        for e in lib:
            if e.tag in ('uses-permission', 'permission') and (e.tag, e.get(A + 'name')) not in seen:
                seen.add((e.tag, e.get(A + 'name')))
                app.insert(1, e)
        lib_application = lib.find('application')
        for e in list(lib_application) if lib_application is not None else []:
            if e.tag not in ('activity', 'service', 'provider', 'receiver'):
                continue
            cls = e.get(A + 'name', '')
            if cls.startswith('.'):
                e.set(A + 'name', package + cls)
            for node in e.iter():
                for key, value in node.attrib.items():
                    node.set(key, value.replace('${applicationId}', APP_PACKAGE))
            if (e.tag, e.get(A + 'name')) not in seen:
                seen.add((e.tag, e.get(A + 'name')))
                application.append(e)
    os.makedirs(PREP, exist_ok=True)
    ET.ElementTree(app).write(MERGED, encoding='utf-8', xml_declaration=True)
    return packages


def run_aapt(packages):
    lib_res = sorted(os.path.join(PREP, 'res', n, 'res') for n in os.listdir(os.path.join(PREP, 'res')))
    fresh = GEN + '.new'
    shutil.rmtree(fresh, ignore_errors=True)
    os.makedirs(fresh)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', MERGED, '-I', FRAMEWORK, '-J', fresh, '-F', AP]
    if os.path.isdir(ASSETS):
        cmd += ['-A', ASSETS]
    cmd += ['-S', RES]
    for res in lib_res:
        cmd += ['-S', res]
    extra = [p for p in OWN_PACKAGES + packages if p != APP_PACKAGE]
    cmd += ['--extra-packages', ':'.join(extra)]
    subprocess.check_call(cmd)
    shutil.rmtree(GEN, ignore_errors=True)
    os.rename(fresh, GEN)


def write_test_config():
    path = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write('android_resource_apk=%s\n' % AP)
        f.write('android_merged_manifest=%s\n' % MERGED)
        f.write('android_merged_assets=%s\n' % ASSETS)
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


def main():
    os.makedirs(PREP, exist_ok=True)
    aars = [p for p in open(os.path.join(TARGET, 'aars.txt')).read().strip().split(os.pathsep) if p]
    key = '\n'.join(aars)
    same, stamp = unchanged('aars', key)
    if not same or not os.path.isdir(os.path.join(PREP, 'res')):
        unpack_aars(aars)
        open(stamp, 'w').write(key)
    same, stamp = unchanged('aapt', key + digest(RES, ASSETS, MANIFEST))
    if not same or not os.path.isdir(GEN):
        run_aapt(merge_manifest())
        open(stamp, 'w').write(key + digest(RES, ASSETS, MANIFEST))
    write_test_config()


if __name__ == '__main__':
    main()
