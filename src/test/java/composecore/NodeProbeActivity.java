package composecore;

public final class NodeProbeActivity extends androidx.activity.ComponentActivity {
    @Override
    protected void onCreate(android.os.Bundle b) {
        super.onCreate(b);
        content.ActivityContent.setContent(this, new composition.ComposableLambda(2, new NodeProbe(), true));
    }
}
