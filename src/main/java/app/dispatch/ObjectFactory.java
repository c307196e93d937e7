/*
 * Factory whose behaviour depends on kind. As a mapper it encodes crash reports into UTF-8 bytes,
 * and through a() it creates one of three component objects. The two methods split kind
 * differently: an instance with kind 3 encodes reports in apply but builds a ProvidedComponent in
 * a.
 */
package app.dispatch;

import com.criteo.publisher.logging.PublisherCodeRemover;

import app.components.ProvidedComponent;
import app.encoding.ReportEncoder;
import app.function.Mapper;
import app.registry.ComponentRegistry;
import app.report.CrashReport;
import app.serialization.ReportSerialization;
import app.transport.PayloadTransformer;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;

public final class ObjectFactory implements
        Mapper,
        com.criteo.publisher.v0_2.a_2,
        PayloadTransformer {
    public final int kind;
    public ObjectFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object o) {
      // Kinds 0 and 1 map every input to null. Any other kind casts the input to CrashReport.
      switch (kind) {
            case 0:
                return null;
            case 1:
                return null;
    default:
        CrashReport report = (CrashReport) o;
        ReportEncoder encoder = ReportSerialization.ENCODER;
        StringWriter stringWriter = new StringWriter();
        // An IOException while encoding is swallowed, and the result is the bytes of whatever the
        // writer already holds, possibly empty.
        try {
            encoder.encode(report, stringWriter);
        } catch (IOException unused) {
        }
        return stringWriter.toString().getBytes(Charset.forName("UTF-8"));
    }
  }

  @Override
  public final Object a() {
      // Kinds 3 and 4 build a ProvidedComponent and a registry Entry. Every other kind, including
      // 0 to 2, builds a PublisherCodeRemover.
      switch (kind) {
            case 3:
                return new ProvidedComponent();
            case 4:
                return new ComponentRegistry.Entry();
            default:
                return new PublisherCodeRemover();
        }
  }
}
