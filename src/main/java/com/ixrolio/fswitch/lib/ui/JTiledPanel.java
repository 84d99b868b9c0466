package com.ixrolio.fswitch.lib.ui;

import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JPanel;

/**
 * A panel whose background is an image repeated over its whole area.
 * Without an image it is a plain panel.
 */
public class JTiledPanel extends JPanel
{
    Image _tileImage;

    public JTiledPanel(Image tileImage)
    {
        _tileImage = tileImage;
    }

    public Image getTileImage()
    {
        return _tileImage;
    }

    public void setTileImage(Image tileImage)
    {
        _tileImage = tileImage;
        repaint();
    }

    protected void paintComponent(Graphics g)
    {
        super.paintComponent(g);
        if (_tileImage == null) {
            return;
        }
        int w = _tileImage.getWidth(this);
        int h = _tileImage.getHeight(this);
        // An image still loading reports no size; it is drawn once the observer repaints.
        if (w <= 0 || h <= 0) {
            return;
        }
        for (int y = 0; y < getHeight(); y += h) {
            for (int x = 0; x < getWidth(); x += w) {
                g.drawImage(_tileImage, x, y, this);
            }
        }
    }
}
