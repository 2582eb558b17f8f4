// The Android part of the Maven build, run by gmavenplus at generate-sources:
// unpacks each AAR and puts its classes.jar on the class path, links the app's and the AARs'
// resources with Debian's aapt, writes the R classes from aapt's symbols, writes Robolectric's
// test_config.properties, and copies src/main/java less the files README lists as left out.
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipFile

def base = project.basedir
def target = new File(project.build.directory)
def appPackage = 'screen.mirrorCast.screencast'
def frameworkRes = '/usr/share/android-framework-res/framework-res.apk'
def genDir = new File(project.properties['gen.sources'])
def appSrc = new File(project.properties['app.sources'])

// --- AARs ---------------------------------------------------------------------------------
def unzip = { File zip, File dir ->
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { e ->
            def out = new File(dir, e.name)
            if (e.directory) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            out.withOutputStream { os -> z.getInputStream(e).withCloseable { os << it } }
        }
    }
}
// Robolectric's native graphics copies the first "fonts/" folder on the test class path, and the
// app's own package `fonts` comes before nativeruntime-dist-compat's: its fonts go to test-classes.
def compat = project.artifacts.find { it.artifactId == 'nativeruntime-dist-compat' }
if (compat && !new File(project.build.testOutputDirectory, 'fonts/fonts.xml').exists()) {
    new ZipFile(compat.file).withCloseable { z ->
        z.entries().findAll { !it.directory && it.name.startsWith('fonts/') }.each { e ->
            def out = new File(project.build.testOutputDirectory, e.name)
            out.parentFile.mkdirs()
            out.withOutputStream { os -> z.getInputStream(e).withCloseable { os << it } }
        }
    }
}
// aapt v1 reads older resource syntax: rewrite, with the same meaning, what it can't parse
def rewriteRes = { File res ->
    res.eachFileRecurse { f ->
        if (!f.name.endsWith('.xml')) return
        def t = f.getText('UTF-8')
        def o = t
        if (f.parentFile.name.startsWith('values')) {
            t = t.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
            t = t.replaceAll(/(<attr name="android:[^"]+")\s+format="[^"]*"/, '$1')
            t = t.replaceAll(/<attr format="[^"]*"\s+(name="android:[^"]+")/, '<attr $1')
            t = t.replaceAll(/<dimen name="([^"]+)">([0-9.]+%)<\/dimen>/, '<item name="$1" type="dimen" format="fraction">$2</item>')
        } else if (f.parentFile.name.startsWith('layout')) {
            t = t.replaceAll(/"@id\//, '"@+id/')
        }
        if (t != o) f.setText(t, 'UTF-8')
    }
}
def classpathHandler = { String type ->
    def h = new DefaultArtifactHandler(type)
    h.addedToClasspath = true
    h.extension = type
    h
}
def order = project.dependencies.collect { "${it.groupId}:${it.artifactId}" }
def artifacts = new LinkedHashSet(project.artifacts)
def resDirs = []
def aarSymbols = [:]   // package -> list of R.txt files
artifacts.findAll { it.type == 'aar' }.sort { order.indexOf("${it.groupId}:${it.artifactId}") }.each { a ->
    def dir = new File(target, "aars/${a.groupId}-${a.artifactId}-${a.version}")
    if (!new File(dir, '.done').exists()) {
        dir.deleteDir()
        unzip(a.file, dir)
        if (new File(dir, 'res').exists()) rewriteRes(new File(dir, 'res'))
        new File(dir, '.done').text = ''
    }
    def jar = new File(dir, 'classes.jar')
    a.file = jar
    a.artifactHandler = classpathHandler('aar')
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { lib ->
        def extra = new DefaultArtifact(a.groupId, a.artifactId + '-' + lib.name - '.jar', a.version, a.scope, 'jar', null, classpathHandler('jar'))
        extra.file = lib
        artifacts << extra
    }
    if (new File(dir, 'res').list()?.length) resDirs << new File(dir, 'res')
    def manifest = new File(dir, 'AndroidManifest.xml')
    def rtxt = new File(dir, 'R.txt')
    if (manifest.exists() && rtxt.exists() && rtxt.length() > 0) {
        def pkg = (manifest.text =~ /package="([^"]+)"/)[0][1]
        aarSymbols.get(pkg, []) << rtxt
    }
}
project.artifacts = artifacts

// --- resources ----------------------------------------------------------------------------
def rDir = new File(target, 'aapt')
rDir.mkdirs()
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
           '-M', new File(base, 'src/main/AndroidManifest.xml').path,
           '-I', frameworkRes, '-F', new File(target, 'resources.ap_').path,
           '-J', rDir.path, '--output-text-symbols', rDir.path,
           '-S', new File(base, 'src/main/res').path]
resDirs.each { cmd += ['-S', it.path] }
if (new File(base, 'src/main/assets').exists()) cmd += ['-A', new File(base, 'src/main/assets').path]
def proc = cmd.execute()
def err = new StringBuffer()
proc.consumeProcessErrorStream(err)
proc.inputStream.text
if (proc.waitFor() != 0) throw new RuntimeException("aapt failed:\n" + err)

// --- R classes ----------------------------------------------------------------------------
// R.txt lines: "int anim name 0x7f010000" and "int[] styleable Name { 0x.., 0x.. }"
def symbols = new LinkedHashMap()   // "type name" -> [javaType, value]
new File(rDir, 'R.txt').eachLine { l ->
    def m = l =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/
    if (m) symbols["${m[0][2]} ${m[0][3]}"] = [m[0][1], m[0][4]]
}
def writeR = { String pkg, Collection keys, boolean navigation ->
    def byType = new TreeMap()
    keys.each { k -> def (type, name) = k.split(' '); byType.get(type, []) << name }
    def sb = new StringBuilder("// Written by build/android.groovy from aapt's R.txt.\npackage ${pkg};\n\npublic final class R {\n")
    byType.each { type, names ->
        sb << "  public static final class ${type} {\n"
        names.unique().each { n -> def (jt, v) = symbols["${type} ${n}"]; sb << "    public static final ${jt} ${n} = ${v};\n" }
        sb << "  }\n"
    }
    if (navigation && byType['xml']) {
        sb << "  public static final class navigation {\n"
        byType['xml'].each { n -> sb << "    public static final int ${n} = xml.${n};\n" }
        sb << "  }\n"
    }
    sb << "}\n"
    def f = new File(genDir, pkg.replace('.', '/') + '/R.java')
    f.parentFile.mkdirs()
    if (!f.exists() || f.text != sb.toString()) f.text = sb.toString()
}
writeR(appPackage, symbols.keySet(), true)
aarSymbols.each { pkg, files ->
    if (pkg == appPackage) return
    def keys = new LinkedHashSet()
    files.each { it.eachLine { l -> def m = l =~ /^int(?:\[\])? (\w+) (\w+) /; if (m && symbols.containsKey("${m[0][1]} ${m[0][2]}".toString())) keys << "${m[0][1]} ${m[0][2]}".toString() } }
    writeR(pkg, keys, false)
}
def buildConfig = new File(genDir, appPackage.replace('.', '/') + '/BuildConfig.java')
buildConfig.text = """// Written by build/android.groovy.
package ${appPackage};

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "${appPackage}";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "${project.version}";
}
"""

// --- Robolectric's view of the app ---------------------------------------------------------
def testConfig = new File(target, 'test-classes/com/android/tools/test_config.properties')
testConfig.parentFile.mkdirs()
testConfig.text = """android_merged_manifest=${new File(base, 'src/main/AndroidManifest.xml').absolutePath}
android_resource_apk=${new File(target, 'resources.ap_').absolutePath}
android_custom_package=${appPackage}
"""

// --- sources: src/main/java less README's list of files left out of the build ---------------
def readme = new File(base, 'README.md').getText('UTF-8')
def section = readme.split(/(?m)^## /).find { it.startsWith('Left out of the build') } ?: ''
def leftOut = (section =~ /(?m)^- `([^`]+)`/).collect { it[1] } as Set
def src = new File(base, 'src/main/java')
appSrc.deleteDir()
src.eachFileRecurse { f ->
    if (f.directory) return
    def rel = src.toPath().relativize(f.toPath()).toString()
    if (leftOut.contains(rel)) return
    def out = new File(appSrc, rel)
    out.parentFile.mkdirs()
    out.bytes = f.bytes
}
project.addCompileSourceRoot(new File(base, 'stubs').path)
project.addCompileSourceRoot(genDir.path)
log.info("android.groovy: ${resDirs.size()} AAR res dirs, ${symbols.size()} symbols, ${leftOut.size()} files left out")
