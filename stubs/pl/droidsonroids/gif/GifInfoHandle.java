/*
 * Decodes every frame up front into full-size bitmaps, whereas the library's native handle decodes
 * frames one at a time as they play.
 */
package pl.droidsonroids.gif;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.metadata.IIOMetadataNode;

import org.w3c.dom.NodeList;

/**
 * Stand-in for the GIF library's native decoder. It decodes every frame, composed on the logical
 * screen, with its delay and the loop count, in Java with the JDK's GIF reader.
 */
public class GifInfoHandle {

    public final int width, height;
    public final Bitmap[] frames;
    /** Each frame's delay in milliseconds. */
    public final int[] durations;
    /** How many times the frames play; 0 plays them forever. */
    public int loopCount = 1;

    /** Reads and closes the stream; IOException when it does not hold a GIF. */
    public GifInfoHandle(InputStream stream) throws IOException {
        byte[] data;
        try (stream) {
            data = stream.readAllBytes();
        }
        if (data.length < 6 || data[0] != 'G' || data[1] != 'I' || data[2] != 'F') {
            // This throws a plain IOException, where the library throws its GifIOException
            // subclass carrying an error code.
            throw new IOException("not a GIF");
        }
        ImageReader reader = ImageIO.getImageReadersByFormatName("gif").next();
        reader.setInput(ImageIO.createImageInputStream(new ByteArrayInputStream(data)));
        IIOMetadataNode screen = child((IIOMetadataNode) reader.getStreamMetadata()
                .getAsTree("javax_imageio_gif_stream_1.0"), "LogicalScreenDescriptor");
        width = Integer.parseInt(screen.getAttribute("logicalScreenWidth"));
        height = Integer.parseInt(screen.getAttribute("logicalScreenHeight"));
        int count = reader.getNumImages(true);
        frames = new Bitmap[count];
        durations = new int[count];
        BufferedImage canvas = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = canvas.createGraphics();
        for (int i = 0; i < count; i++) {
            IIOMetadataNode image = (IIOMetadataNode) reader.getImageMetadata(i).getAsTree("javax_imageio_gif_image_1.0");
            IIOMetadataNode descriptor = child(image, "ImageDescriptor");
            IIOMetadataNode control = child(image, "GraphicControlExtension");
            IIOMetadataNode application = child(image, "ApplicationExtension");
            if (application != null && "NETSCAPE".equals(application.getAttribute("applicationID"))) {
                byte[] loop = (byte[]) application.getUserObject();
                loopCount = (loop[1] & 0xff) | (loop[2] & 0xff) << 8;
            }
            int left = Integer.parseInt(descriptor.getAttribute("imageLeftPosition"));
            int top = Integer.parseInt(descriptor.getAttribute("imageTopPosition"));
            BufferedImage frame = reader.read(i);
            String disposal = control == null ? "none" : control.getAttribute("disposalMethod");
            int[] before = disposal.equals("restoreToPrevious") ? canvas.getRGB(0, 0, width, height, null, 0, width) : null;
            graphics.drawImage(frame, left, top, null);
            frames[i] = Bitmap.createBitmap(canvas.getRGB(0, 0, width, height, null, 0, width), width, height, Bitmap.Config.ARGB_8888);
            // A delay under 20 ms is played as 100 ms, as browsers do.
            int delay = control == null ? 0 : Integer.parseInt(control.getAttribute("delayTime"));
            durations[i] = delay < 2 ? 100 : delay * 10;
            if (disposal.equals("restoreToBackgroundColor")) {
                graphics.setComposite(AlphaComposite.Clear);
                graphics.fillRect(left, top, frame.getWidth(), frame.getHeight());
                graphics.setComposite(AlphaComposite.SrcOver);
            } else if (disposal.equals("restoreToPrevious")) {
                canvas.setRGB(0, 0, width, height, before, 0, width);
            }
        }
        graphics.dispose();
        reader.dispose();
    }

    /** IOException when the URI cannot be read or does not hold a GIF. */
    public static GifInfoHandle openUri(ContentResolver resolver, Uri uri) throws IOException {
        InputStream stream = resolver.openInputStream(uri);
        if (stream == null) {
            throw new IOException("cannot open " + uri);
        }
        return new GifInfoHandle(stream);
    }

    /**
     * Any int is stored, while the library throws IllegalArgumentException for values outside 0 to
     * 65535.
     */
    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    /** The first node of that name under the given one, at any depth, or null. */
    private static IIOMetadataNode child(IIOMetadataNode node, String name) {
        NodeList nodes = node.getElementsByTagName(name);
        return nodes.getLength() == 0 ? null : (IIOMetadataNode) nodes.item(0);
    }
}
