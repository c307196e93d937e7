// Puts every resolved AAR on the class paths: its classes.jar (and libs/*.jar) is extracted to
// target/aar/<name>/ and becomes the artifact's file; res/, AndroidManifest.xml and R.txt are kept
// there for aapt (build-tools/resources.py), which reads the list target/aar/aars.txt.
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream

def out = new File(project.build.directory, 'aar')
out.mkdirs()
def handler = new DefaultArtifactHandler('aar')
handler.addedToClasspath = true
handler.extension = 'jar'
handler.language = 'java'
def list = new StringBuilder()
def all = new LinkedHashSet(project.artifacts)
project.artifacts.each { a ->
    if (a.type != 'aar' || a.file == null || !a.file.name.endsWith('.aar')) return
    def dir = new File(out, "${a.groupId}-${a.artifactId}-${a.version}")
    def jar = new File(dir, 'classes.jar')
    if (!jar.exists()) {
        dir.deleteDir()
        dir.mkdirs()
        def zip = new ZipFile(a.file)
        zip.entries().each { e ->
            def keep = e.name == 'classes.jar' || e.name == 'AndroidManifest.xml' || e.name == 'R.txt' ||
                    e.name.startsWith('res/') || (e.name.startsWith('libs/') && e.name.endsWith('.jar'))
            if (!e.directory && keep) {
                def f = new File(dir, e.name)
                f.parentFile.mkdirs()
                f.withOutputStream { o -> o << zip.getInputStream(e) }
            }
        }
        zip.close()
        if (!jar.exists()) new ZipOutputStream(new FileOutputStream(jar)).close()
    }
    a.artifactHandler = handler
    a.file = jar
    def libs = new File(dir, 'libs')
    if (libs.isDirectory()) {
        libs.eachFileMatch(~/.*\.jar/) { lib ->
            def extra = new DefaultArtifact(a.groupId, a.artifactId + '-' + lib.name.replace('.jar', ''), a.version,
                    a.scope, 'jar', null, handler)
            extra.file = lib
            all << extra
        }
    }
    list.append(a.scope).append('\t').append(dir.path).append('\n')
}
project.resolvedArtifacts = all
new File(out, 'aars.txt').text = list.toString()
// The class paths, for build-tools/compile.sh (compiling a set of files against the last build).
new File(project.build.directory, 'classpath.txt').text = project.compileClasspathElements.join(File.pathSeparator)
new File(project.build.directory, 'test-classpath.txt').text = project.testClasspathElements.join(File.pathSeparator)
