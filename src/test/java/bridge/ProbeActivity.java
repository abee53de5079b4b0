package bridge;

public final class ProbeActivity extends androidx.activity.ComponentActivity {
    @Override
    protected void onCreate(android.os.Bundle b) {
        super.onCreate(b);
        content.ActivityContent.setContent(this, new composition.ComposableLambda(1, new Probe(1), true));
    }
}
